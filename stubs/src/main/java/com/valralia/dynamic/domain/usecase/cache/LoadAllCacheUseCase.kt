// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.cache

import com.valralia.dynamic.domain.repository.CacheDBRepository
import com.valralia.dynamic.domain.repository.CacheRepository

class LoadAllCacheUseCase(
    private val cacheRepository: CacheRepository,
    private val cacheDBRepository: CacheDBRepository,
)
