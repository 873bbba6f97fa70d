/*
 * Creates a LoadAllCacheUseCase that pairs the CacheRepository with the CacheDBRepository, both
 * resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.CacheDBRepository
import com.valralia.dynamic.domain.repository.CacheRepository
import com.valralia.dynamic.domain.usecase.cache.LoadAllCacheUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadAllCacheUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each lookup throws if its repository has no definition in this scope.
        return LoadAllCacheUseCase(scope.get<CacheRepository>(), scope.get<CacheDBRepository>())
    }
}
