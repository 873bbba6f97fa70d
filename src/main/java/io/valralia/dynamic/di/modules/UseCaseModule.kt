/*
 * Registers sixteen use cases with Koin as factories. Each lookup runs the matching
 * …UseCaseFactory again and yields a new use case. Each lambda hands that factory the resolving
 * Scope as this and the lookup's parameters as it.
 */
package io.valralia.dynamic.di.modules

import com.valralia.dynamic.domain.usecase.auth.AuthUseCase
import com.valralia.dynamic.domain.usecase.auth.RefreshTokenUseCase
import com.valralia.dynamic.domain.usecase.auth.SignOutUseCase
import com.valralia.dynamic.domain.usecase.cache.LoadAllCacheUseCase
import com.valralia.dynamic.domain.usecase.map.GetPolygonsForMapListUseCase
import com.valralia.dynamic.domain.usecase.menu.LoadSystemMenuUseCase
import com.valralia.dynamic.domain.usecase.offline.OfflineActionUseCase
import com.valralia.dynamic.domain.usecase.splash.InitUseCase
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase
import com.valralia.dynamic.domain.usecase.task.LoadLocalTaskQueueUseCase
import com.valralia.dynamic.domain.usecase.task.UploadImagesUseCase
import com.valralia.dynamic.domain.usecase.theme.LoadThemeUseCase
import org.koin.dsl.module

/**
 * One factory per use case, each built by its …UseCaseFactory class. The factories that return Any
 * are cast to the use case they build, so Koin registers it under that type.
 */
val useCaseModule = module {
    factory { AddTaskUseCaseFactory()(this, it) as AddTaskUseCase }
    factory { AuthUseCaseFactory()(this, it) as AuthUseCase }
    factory { GetPolygonsForMapListUseCaseFactory()(this, it) as GetPolygonsForMapListUseCase }
    factory { InitUseCaseFactory()(this, it) as InitUseCase }
    factory { LoadAllCacheUseCaseFactory()(this, it) as LoadAllCacheUseCase }
    // This line has no cast, so Koin registers the result under whatever type this factory's
    // invoke declares. The LoadFormItems, LoadQRInfo and LoadScreen lines work the same way.
    factory { LoadAppMenuUseCaseFactory()(this, it) }
    factory { LoadFormItemsUseCaseFactory()(this, it) }
    factory { LoadLocalTaskQueueUseCaseFactory()(this, it) as LoadLocalTaskQueueUseCase }
    factory { LoadQRInfoUseCaseFactory()(this, it) }
    factory { LoadScreenUseCaseFactory()(this, it) }
    factory { LoadSystemMenuUseCaseFactory()(this, it) as LoadSystemMenuUseCase }
    factory { LoadThemeUseCaseFactory()(this, it) as LoadThemeUseCase }
    factory { OfflineActionUseCaseFactory()(this, it) as OfflineActionUseCase }
    factory { RefreshTokenUseCaseFactory()(this, it) as RefreshTokenUseCase }
    factory { SignOutUseCaseFactory()(this, it) as SignOutUseCase }
    // ValraliaDynamicAppTest expects exactly 16 definitions whose type lies in a .usecase.
    // package. Adding or removing a line here breaks that count.
    factory { UploadImagesUseCaseFactory()(this, it) as UploadImagesUseCase }
}
