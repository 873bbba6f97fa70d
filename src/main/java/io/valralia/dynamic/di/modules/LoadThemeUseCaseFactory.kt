/*
 * Creates a LoadThemeUseCase from the Koin scope, backed by the NavigationMenuRepository rather
 * than a separate theme repository.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.NavigationMenuRepository
import com.valralia.dynamic.domain.usecase.theme.LoadThemeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadThemeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The lookup throws if the scope defines no NavigationMenuRepository.
        return LoadThemeUseCase(scope.get<NavigationMenuRepository>())
    }
}
