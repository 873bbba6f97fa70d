// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.data.repository.cache

import com.valralia.core.data.cache.CacheSource
import com.valralia.dynamic.domain.repository.CacheRepository

class CacheRepositoryImpl(private val cacheSource: CacheSource) : CacheRepository
