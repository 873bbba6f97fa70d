// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.manager.api

import com.valralia.dynamic.manager.api.models.Env

interface EnvManager {
    val env: Env
    val isDebug: Boolean
}

interface SessionManager {
    var token: String
    fun clear()
}

interface ConfigManager {
    val locale: String
}

interface NotificationManager
