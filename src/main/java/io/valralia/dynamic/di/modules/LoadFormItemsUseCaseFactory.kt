/*
 * Builds a LoadFormItemsUseCase by resolving its DynamicScreenRepository from the supplied Koin
 * scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.DynamicScreenRepository
import com.valralia.dynamic.domain.usecase.screen.LoadFormItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadFormItemsUseCaseFactory : (Scope, ParametersHolder) -> LoadFormItemsUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadFormItemsUseCase {
        // Koin's get throws when the scope has no DynamicScreenRepository definition, so that
        // binding must be registered first.
        return LoadFormItemsUseCase(scope.get<DynamicScreenRepository>())
    }
}
