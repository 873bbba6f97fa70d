// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.repository

import com.valralia.core.models.Either
import com.valralia.core.models.Failure
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase

interface AuthRepository
interface CacheDBRepository
interface CacheRepository
interface DynamicScreenRepository
interface MapRepository
interface NavigationMenuRepository
interface SyncRepository
interface TaskDBRepository

interface TaskRepository {
    suspend fun addTask(params: AddTaskUseCase.Params): Either<Failure, Unit>
}
