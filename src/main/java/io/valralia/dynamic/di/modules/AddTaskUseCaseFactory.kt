/*
 * Builds an AddTaskUseCase for Koin by resolving a TaskRepository and a TaskDBRepository from the
 * given scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.TaskDBRepository
import com.valralia.dynamic.domain.repository.TaskRepository
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AddTaskUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Koin throws if either repository has no definition reachable from this scope.
        return AddTaskUseCase(scope.get<TaskRepository>(), scope.get<TaskDBRepository>())
    }
}
