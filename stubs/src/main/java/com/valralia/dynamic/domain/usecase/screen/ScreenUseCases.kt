// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.screen

import com.valralia.dynamic.domain.repository.DynamicScreenRepository

class LoadFormItemsUseCase(private val dynamicScreenRepository: DynamicScreenRepository)
class LoadQRInfoUseCase(private val dynamicScreenRepository: DynamicScreenRepository)
class LoadScreenUseCase(private val dynamicScreenRepository: DynamicScreenRepository)
