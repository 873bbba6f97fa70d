// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.manager.impl

import com.russhwolf.settings.Settings
import com.valralia.dynamic.manager.api.ConfigManager
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.manager.api.NotificationManager
import com.valralia.dynamic.manager.api.SessionManager
import com.valralia.dynamic.manager.api.models.Env
import java.util.Locale

class EnvManagerImpl(
    override val isDebug: Boolean,
    private val settings: Settings,
    private val envs: List<Env>,
) : EnvManager {
    override val env: Env
        get() = envs.firstOrNull { it.key == settings.getStringOrNull("env") } ?: envs.first()
}

class SessionManagerImpl(private val settings: Settings) : SessionManager {
    override var token: String
        get() = settings.getString("token", "")
        set(value) = settings.putString("token", value)

    override fun clear() = settings.remove("token")
}

class ConfigManagerImpl(private val settings: Settings) : ConfigManager {
    override val locale: String
        get() = settings.getString("locale", Locale.getDefault().language)
}

class NotificationManagerImpl : NotificationManager
