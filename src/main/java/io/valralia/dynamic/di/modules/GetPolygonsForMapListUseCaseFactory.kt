/*
 * Creates a GetPolygonsForMapListUseCase backed by the MapRepository resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.MapRepository
import com.valralia.dynamic.domain.usecase.map.GetPolygonsForMapListUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPolygonsForMapListUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A MapRepository definition must be reachable from the passed scope, or the lookup
        // throws.
        return GetPolygonsForMapListUseCase(scope.get<MapRepository>())
    }
}
