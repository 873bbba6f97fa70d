/*
 * Creates a RefreshTokenUseCase from the AuthRepository resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.AuthRepository
import com.valralia.dynamic.domain.usecase.auth.RefreshTokenUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RefreshTokenUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // InitUseCaseFactory asks the scope for a RefreshTokenUseCase, the type this factory
        // builds.
        return RefreshTokenUseCase(scope.get<AuthRepository>())
    }
}
