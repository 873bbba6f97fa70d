/*
 * Creates an InitUseCase from three scope lookups: a RefreshTokenUseCase, a LoadThemeUseCase and a
 * SessionManager.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.usecase.auth.RefreshTokenUseCase
import com.valralia.dynamic.domain.usecase.splash.InitUseCase
import com.valralia.dynamic.domain.usecase.theme.LoadThemeUseCase
import com.valralia.dynamic.manager.api.SessionManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InitUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // All three must be defined in the scope, and they are passed in the order InitUseCase's
        // constructor declares them.
        return InitUseCase(scope.get<RefreshTokenUseCase>(), scope.get<LoadThemeUseCase>(), scope.get<SessionManager>())
    }
}
