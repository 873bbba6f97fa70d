// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.domain.usecase.task

import com.valralia.core.models.Either
import com.valralia.core.models.Failure
import com.valralia.dynamic.domain.repository.TaskDBRepository
import com.valralia.dynamic.domain.repository.TaskRepository
import com.valralia.dynamic.models.domain.screen.TaskParameterUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.Serializable

class AddTaskUseCase(
    private val taskRepository: TaskRepository,
    private val taskDBRepository: TaskDBRepository,
) {
    @Serializable
    data class Params(
        val configPathName: String,
        val dbSourceGuid: String,
        val params: List<TaskParameterUI>,
        val waitUntilFinished: Boolean,
    )

    suspend operator fun invoke(scope: CoroutineScope, params: Params): Either<Failure, Unit> =
        scope.async { taskRepository.addTask(params) }.await()
}

class LoadLocalTaskQueueUseCase(private val taskDBRepository: TaskDBRepository)
class UploadImagesUseCase(private val taskRepository: TaskRepository)
