/*
 * Registers Settings and CacheSource as singletons whose constructor arguments Koin resolves from
 * the container.
 */
package io.valralia.dynamic.di.modules

import com.russhwolf.settings.Settings
import com.valralia.core.data.cache.CacheSource
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val dataSourceModule = module {

    singleOf(::Settings)
    singleOf(::CacheSource)

}
