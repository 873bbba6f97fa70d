/*
 * Builds a LoadAppMenuUseCase from the Koin scope it is given, in the scope-and-parameters shape
 * of a Koin definition.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.NavigationMenuRepository
import com.valralia.dynamic.domain.usecase.menu.LoadAppMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadAppMenuUseCaseFactory : (Scope, ParametersHolder) -> LoadAppMenuUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadAppMenuUseCase {
        // Each call constructs a new use case around the resolved repository.
        return LoadAppMenuUseCase(scope.get<NavigationMenuRepository>())
    }
}
