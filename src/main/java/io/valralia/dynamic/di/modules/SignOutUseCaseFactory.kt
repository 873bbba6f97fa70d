/*
 * Creates a SignOutUseCase from the AuthRepository resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.AuthRepository
import com.valralia.dynamic.domain.usecase.auth.SignOutUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SignOutUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Shares its dependency type with AuthUseCaseFactory and RefreshTokenUseCaseFactory; each
        // asks the scope for an AuthRepository.
        return SignOutUseCase(scope.get<AuthRepository>())
    }
}
