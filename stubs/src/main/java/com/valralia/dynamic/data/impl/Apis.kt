// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.data.impl

import com.valralia.dynamic.data.api.AuthApi
import com.valralia.dynamic.data.api.GraphQLApi
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class AuthApiImpl(private val client: HttpClient) : AuthApi

class GraphQLApiImpl(private val client: HttpClient) : GraphQLApi {
    override suspend fun addTask(params: AddTaskUseCase.Params) {
        client.post("tasks") { setBody(params) }
    }
}
