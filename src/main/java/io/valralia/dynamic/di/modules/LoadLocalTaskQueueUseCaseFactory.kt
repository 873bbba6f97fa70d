/*
 * Creates a LoadLocalTaskQueueUseCase whose only dependency is the TaskDBRepository resolved from
 * the Koin scope.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.repository.TaskDBRepository
import com.valralia.dynamic.domain.usecase.task.LoadLocalTaskQueueUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoadLocalTaskQueueUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The lookup throws if no TaskDBRepository is defined in this scope.
        return LoadLocalTaskQueueUseCase(scope.get<TaskDBRepository>())
    }
}
