/*
 * Registers platform services with Koin so that consumers inject them by interface rather than by
 * implementation class. Five services are factories, which build a new instance on each request,
 * while the NFC manager is a single instance shared by every consumer.
 */
package io.valralia.dynamic.di.modules

import com.valralia.platform.biometric.BiometricManager
import com.valralia.platform.biometric.BiometricManagerImpl
import com.valralia.platform.googlemap.GPSLocationService
import com.valralia.platform.googlemap.GPSLocationServiceImpl
import com.valralia.platform.locationservice.LocationManagerService
import com.valralia.platform.locationservice.LocationManagerServiceImpl
import com.valralia.platform.network.MultipartManager
import com.valralia.platform.network.MultipartManagerImpl
import com.valralia.platform.nfc.NFCManager
import com.valralia.platform.nfc.NFCManagerImpl
import com.valralia.platform.qr.QRManager
import com.valralia.platform.qr.QRManagerImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val platformModule =
    module {
        // factoryOf resolves the implementation's constructor parameters from Koin, and bind
        // exposes the result under the interface type.
        factoryOf(::MultipartManagerImpl) {
            bind<MultipartManager>()
        }

        factoryOf(::GPSLocationServiceImpl) {
            bind<GPSLocationService>()
        }

        factoryOf(::QRManagerImpl) {
            bind<QRManager>()
        }

        // singleOf keeps one instance per Koin context, so every injection of NFCManager gets the
        // same object.
        singleOf(::NFCManagerImpl) {
            bind<NFCManager>()
        }

        factoryOf(::LocationManagerServiceImpl) {
            bind<LocationManagerService>()
        }

        factoryOf(::BiometricManagerImpl) {
            bind<BiometricManager>()
        }
    }
