package io.valralia.dynamic

import com.valralia.dynamic.manager.api.models.Env

/**
 * Adds nothing to Env; passes all four values through in the same order.
 */
class ValraliaEnv(key: String, title: String, authUrl: String, baseUrl: String) :
    Env(key, title, authUrl, baseUrl) {}
