/*
 * Creates a LoadQRInfoUseCase wired to the DynamicScreenRepository found in the given Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.DynamicScreenRepository
import com.valralia.dynamic.domain.usecase.screen.LoadQRInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadQRInfoUseCaseFactory : (Scope, ParametersHolder) -> LoadQRInfoUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadQRInfoUseCase {
        // Resolves the same repository type as the form-items and screen use case factories.
        return LoadQRInfoUseCase(scope.get<DynamicScreenRepository>())
    }
}
