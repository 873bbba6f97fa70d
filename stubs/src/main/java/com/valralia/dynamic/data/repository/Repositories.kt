// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.data.repository

import com.valralia.core.models.Either
import com.valralia.core.models.Failure
import com.valralia.dynamic.data.api.AuthApi
import com.valralia.dynamic.data.api.GraphQLApi
import com.valralia.dynamic.domain.repository.AuthRepository
import com.valralia.dynamic.domain.repository.DynamicScreenRepository
import com.valralia.dynamic.domain.repository.MapRepository
import com.valralia.dynamic.domain.repository.NavigationMenuRepository
import com.valralia.dynamic.domain.repository.SyncRepository
import com.valralia.dynamic.domain.repository.TaskRepository
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase

class AuthRepositoryImpl(private val api: AuthApi) : AuthRepository
class NavigationMenuRepositoryImpl(private val api: GraphQLApi) : NavigationMenuRepository
class DynamicScreenRepositoryImpl(private val api: GraphQLApi) : DynamicScreenRepository
class MapRepositoryImpl(private val api: GraphQLApi) : MapRepository
class SyncRepositoryImpl(private val api: GraphQLApi) : SyncRepository

class TaskRepositoryImpl(private val api: GraphQLApi) : TaskRepository {
    override suspend fun addTask(params: AddTaskUseCase.Params): Either<Failure, Unit> = try {
        api.addTask(params)
        Either.Right(Unit)
    } catch (failure: Failure) {
        Either.Left(failure)
    } catch (e: Exception) {
        Either.Left(Failure.Message(e.message ?: e.toString()))
    }
}
