/*
 * Creates an UploadImagesUseCase from the TaskRepository resolved from the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.TaskRepository
import com.valralia.dynamic.domain.usecase.task.UploadImagesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UploadImagesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only the TaskRepository is requested, not the TaskDBRepository that
        // AddTaskUseCaseFactory also uses.
        return UploadImagesUseCase(scope.get<TaskRepository>())
    }
}
