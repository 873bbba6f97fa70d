package io.valralia.dynamic.di.modules

import com.valralia.platform.locationservice.LocationSyncService
import io.valralia.dynamic.di.service.LocationSyncServiceImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * 共通のサービス層DIモジュール
 */
val serviceModule = module {
    // LocationSyncService (全プラットフォーム共通)
    singleOf(::LocationSyncServiceImpl) { bind<LocationSyncService>() }
}
