/*
 * Creates an AuthUseCase from the scope's AuthRepository.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.AuthRepository
import com.valralia.dynamic.domain.usecase.auth.AuthUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns Any to fit the Function2 shape; the lookup fails if the scope defines no
     * AuthRepository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AuthUseCase(scope.get<AuthRepository>())
    }
}
