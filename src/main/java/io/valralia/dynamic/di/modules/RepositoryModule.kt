/*
 * Maps each domain repository interface to its data-layer implementation as Koin bindings, split
 * into two modules that take effect only once loaded into Koin. Each entry uses factoryOf, so
 * every injection builds a fresh implementation object, with constructor arguments resolved from
 * Koin at that moment.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.data.repository.AuthRepositoryImpl
import com.valralia.dynamic.data.repository.DynamicScreenRepositoryImpl
import com.valralia.dynamic.data.repository.MapRepositoryImpl
import com.valralia.dynamic.data.repository.NavigationMenuRepositoryImpl
import com.valralia.dynamic.data.repository.SyncRepositoryImpl
import com.valralia.dynamic.data.repository.TaskRepositoryImpl
import com.valralia.dynamic.data.repository.cache.CacheRepositoryImpl
import com.valralia.dynamic.data.repository.db.CacheDBRepositoryImpl
import com.valralia.dynamic.data.repository.db.TaskDBRepositoryImpl
import com.valralia.dynamic.domain.repository.AuthRepository
import com.valralia.dynamic.domain.repository.CacheDBRepository
import com.valralia.dynamic.domain.repository.CacheRepository
import com.valralia.dynamic.domain.repository.DynamicScreenRepository
import com.valralia.dynamic.domain.repository.MapRepository
import com.valralia.dynamic.domain.repository.NavigationMenuRepository
import com.valralia.dynamic.domain.repository.SyncRepository
import com.valralia.dynamic.domain.repository.TaskDBRepository
import com.valralia.dynamic.domain.repository.TaskRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val repositoryModule = module {
    // bind makes the interface the lookup type, so callers ask for AuthRepository and never name
    // the implementation class; a constructor dependency Koin cannot resolve fails when the
    // instance is requested.
    factoryOf(::AuthRepositoryImpl)           { bind<AuthRepository>() }
    factoryOf(::NavigationMenuRepositoryImpl) { bind<NavigationMenuRepository>() }
    factoryOf(::DynamicScreenRepositoryImpl)  { bind<DynamicScreenRepository>() }
    factoryOf(::MapRepositoryImpl)            { bind<MapRepository>() }
    factoryOf(::TaskRepositoryImpl)           { bind<TaskRepository>() }
    factoryOf(::SyncRepositoryImpl)           { bind<SyncRepository>() }
}

/**
 * Kept as a separate module, so these bindings exist only if dbModule is itself loaded.
 */
val dbModule = module {
    factoryOf(::TaskDBRepositoryImpl)   { bind<TaskDBRepository>() }
    factoryOf(::CacheDBRepositoryImpl)  { bind<CacheDBRepository>() }
    factoryOf(::CacheRepositoryImpl)    { bind<CacheRepository>() }
}
