// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.splash

import com.valralia.dynamic.domain.usecase.auth.RefreshTokenUseCase
import com.valralia.dynamic.domain.usecase.theme.LoadThemeUseCase
import com.valralia.dynamic.manager.api.SessionManager

class InitUseCase(
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val loadThemeUseCase: LoadThemeUseCase,
    private val sessionManager: SessionManager,
)
