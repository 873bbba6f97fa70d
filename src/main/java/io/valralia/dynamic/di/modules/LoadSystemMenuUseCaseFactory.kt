/*
 * Creates a LoadSystemMenuUseCase from the NavigationMenuRepository resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.NavigationMenuRepository
import com.valralia.dynamic.domain.usecase.menu.LoadSystemMenuUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadSystemMenuUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // LoadThemeUseCaseFactory asks the scope for this same repository type.
        return LoadSystemMenuUseCase(scope.get<NavigationMenuRepository>())
    }
}
