package io.valralia.dynamic

import androidx.compose.runtime.Composable
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.manager.impl.EnvManagerImpl
import com.valralia.dynamic.ui.content.custom.CustomScreenManager
import com.valralia.features.root.App
import com.valralia.platform.type.PlatformVersion
import io.valralia.dynamic.di.KoinInjector
import org.koin.dsl.module

object ValraliaDynamicApp {
    fun init(
        appVersion: String,
        isDebug: Boolean,
        environments: List<ValraliaEnv>
    ) {
        KoinInjector.init(listOf(internalModule(appVersion, isDebug, environments)))
    }

    private fun internalModule(
        appVersion: String,
        isDebug: Boolean,
        environments: List<ValraliaEnv>
    ) = module {
        single<PlatformVersion> { PlatformVersionImpl(appVersion) }
        // Koin singles are built lazily on first lookup, then shared for this container's
        // lifetime.
        single<EnvManager> { EnvManagerImpl(isDebug, get(), environments) }
    }

    /**
     * Uses the container that init creates, so init must run before this.
     */
    fun setCustomContent(content: @Composable () -> Unit) {
        KoinInjector.koin.loadModules(listOf(
            org.koin.dsl.module {
                // A factory, so every lookup builds a new wrapper around the same content lambda.
                factory<CustomScreenManager> { object : CustomScreenManager { @Composable override fun CustomContent() = content() } }
            }
        ))
    }

    @Composable
    fun ValraliaContent() {
        App()
    }
}
