/*
 * Creates an OfflineActionUseCase from the scope's CacheDBRepository and Json instance.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.CacheDBRepository
import com.valralia.dynamic.domain.usecase.offline.OfflineActionUseCase

import kotlinx.serialization.json.Json

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OfflineActionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Json is taken from the scope, so the use case gets whatever configuration that
        // definition sets.
        return OfflineActionUseCase(scope.get<CacheDBRepository>(), scope.get<Json>())
    }
}
