/*
 * Starts one global Koin application with the app's fixed module set the first time this object is
 * accessed, and exposes it and its container internally. Callers can add modules to the same
 * running container through init.
 */
package io.valralia.dynamic.di

import io.valralia.dynamic.di.modules.apiModule
import io.valralia.dynamic.di.modules.dataSourceModule
import io.valralia.dynamic.di.modules.dbModule
import io.valralia.dynamic.di.modules.managerModule
import io.valralia.dynamic.di.modules.networkModule
import io.valralia.dynamic.di.modules.platformModule
import io.valralia.dynamic.di.modules.repositoryModule
import io.valralia.dynamic.di.modules.serviceModule
import io.valralia.dynamic.di.modules.useCaseModule
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.module.Module

object KoinInjector {

    /**
     * Runs once, in the object initializer; startKoin throws if another global Koin application
     * was already started.
     */
    internal val koinApp: KoinApplication = startKoin {
        loadKoinModules(
            listOf(
                apiModule,
                managerModule,
                networkModule,
                useCaseModule,
                repositoryModule,
                dbModule,
                dataSourceModule,
                platformModule,
                serviceModule,
            )
        )
    }

    internal val koin: Koin = koinApp.koin

    /**
     * With the default empty list nothing is added, so a bare init() only makes sure this object,
     * and Koin with it, has started.
     */
    fun init(modules: List<Module> = emptyList()) {
        koinApp.koin.loadModules(modules)
    }
}
