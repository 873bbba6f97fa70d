// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.auth

import com.valralia.dynamic.domain.repository.AuthRepository

class AuthUseCase(private val authRepository: AuthRepository)
class RefreshTokenUseCase(private val authRepository: AuthRepository)
class SignOutUseCase(private val authRepository: AuthRepository)
