/*
 * ValraliaEnv passes its four values unchanged to Env, the type that init accepts.
 */
package io.valralia.dynamic

import com.valralia.dynamic.manager.api.models.Env

class ValraliaEnv(
    key: String,
    title: String,
    authUrl: String,
    baseUrl: String
) : Env(
    key = key,
    title = title,
    authUrl = authUrl,
    baseUrl = baseUrl
)
