// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.menu

import com.valralia.dynamic.domain.repository.NavigationMenuRepository

class LoadAppMenuUseCase(private val navigationMenuRepository: NavigationMenuRepository)
class LoadSystemMenuUseCase(private val navigationMenuRepository: NavigationMenuRepository)
