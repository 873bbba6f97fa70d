// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.data.api

import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase

interface AuthApi

interface GraphQLApi {
    suspend fun addTask(params: AddTaskUseCase.Params)
}
