// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.theme

import com.valralia.dynamic.domain.repository.NavigationMenuRepository

class LoadThemeUseCase(private val navigationMenuRepository: NavigationMenuRepository)
