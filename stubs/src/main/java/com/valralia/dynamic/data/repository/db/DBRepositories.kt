// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.data.repository.db

import com.valralia.dynamic.domain.repository.CacheDBRepository
import com.valralia.dynamic.domain.repository.TaskDBRepository
import com.valralia.sql.AppDatabase

class CacheDBRepositoryImpl(private val database: AppDatabase) : CacheDBRepository
class TaskDBRepositoryImpl(private val database: AppDatabase) : TaskDBRepository
