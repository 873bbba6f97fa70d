// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.offline

import com.valralia.dynamic.domain.repository.CacheDBRepository
import kotlinx.serialization.json.Json

class OfflineActionUseCase(private val cacheDBRepository: CacheDBRepository, private val json: Json)
