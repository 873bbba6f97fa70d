/*
 * Koin module registering one shared instance each of the session, config and notification manager
 * implementations, injectable by their interface types.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.manager.api.ConfigManager
import com.valralia.dynamic.manager.api.NotificationManager
import com.valralia.dynamic.manager.api.SessionManager
import com.valralia.dynamic.manager.impl.ConfigManagerImpl
import com.valralia.dynamic.manager.impl.NotificationManagerImpl
import com.valralia.dynamic.manager.impl.SessionManagerImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val managerModule: Module = module {
    // singleOf resolves the constructor's parameters from Koin; bind exposes the instance as
    // SessionManager.
    singleOf(::SessionManagerImpl) { bind<SessionManager>() }
    singleOf(::ConfigManagerImpl) { bind<ConfigManager>() }
    // Lazily created on first request, then reused.
    singleOf(::NotificationManagerImpl) { bind<NotificationManager>() }

}
