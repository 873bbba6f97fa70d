/*
 * Produces a LoadScreenUseCase, pulling its DynamicScreenRepository out of the scope passed to
 * invoke.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.DynamicScreenRepository
import com.valralia.dynamic.domain.usecase.screen.LoadScreenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadScreenUseCaseFactory : (Scope, ParametersHolder) -> LoadScreenUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadScreenUseCase {
        // Whether the repository instance is shared across calls depends on how Koin registers it.
        return LoadScreenUseCase(scope.get<DynamicScreenRepository>())
    }
}
