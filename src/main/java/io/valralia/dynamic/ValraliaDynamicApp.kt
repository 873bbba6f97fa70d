/*
 * ValraliaDynamicApp starts the Koin container with a built-in module plus caller modules, then
 * initializes the app config and the two global task queues. The host then renders the root App
 * through ValraliaContent. setCustomScreenContent and setCustomContent load extra bindings into
 * the same container that init starts.
 */
package io.valralia.dynamic

import androidx.compose.runtime.Composable
import app.cash.sqldelight.db.SqlDriver
import cafe.adriel.voyager.core.screen.Screen
import com.russhwolf.settings.Settings
import com.valralia.dynamic.configs.DynamicAppConfig
import com.valralia.dynamic.configs.DynamicAppConfigManager
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.manager.impl.EnvManagerImpl
import com.valralia.dynamic.tasks.GlobalBLETaskQueueManager
import com.valralia.dynamic.tasks.GlobalTaskQueueManager
import com.valralia.dynamic.ui.content.custom.CustomContainerManager
import com.valralia.features.root.App
import com.valralia.platform.type.PlatformVersion
import com.valralia.sql.AppDatabase
import io.valralia.dynamic.di.KoinInjector
import org.koin.core.module.Module
import org.koin.dsl.module

object ValraliaDynamicApp {

    fun init(
        appVersion: String,
        isDebug: Boolean,
        environments: List<ValraliaEnv>,
        modules: List<Module> = emptyList(),
        configs: DynamicAppConfig = DynamicAppConfig()
    ) {
        // The built-in module comes first and caller modules follow. The Settings and SqlDriver it
        // requests are not defined here, so a caller module must supply them.
        KoinInjector.init(
            listOf(
                internalModule(appVersion, isDebug, environments)
            ) + modules
        )

        // These managers start only after the container is up, in this fixed order.
        DynamicAppConfigManager.init(configs = configs)
        GlobalTaskQueueManager.init()
        GlobalBLETaskQueueManager.init()
    }

    private fun internalModule(
        appVersion: String,
        isDebug: Boolean,
        environments: List<ValraliaEnv>
    ) = module {
        // Each single is built lazily on first request and then reused, so appVersion and isDebug
        // are captured once.
        single<PlatformVersion> {
            PlatformVersionImpl(appVersion = appVersion)
        }

        single<EnvManager> {
            EnvManagerImpl(
                isDebug = isDebug,
                settings = get<Settings>(),
                envs = environments
            )
        }

        single {
            AppDatabase(
                driver = get<SqlDriver>()
            )
        }
    }

    /**
     * By default the menu renders nothing and handleMenuItem reports false for every screen id.
     */
    fun setCustomScreenContent(
        screen: @Composable () -> Unit,
        menu: @Composable (onClick: (Screen) -> Unit) -> Unit = {

        },
        handleMenuItem: (String, (Screen) -> Unit) -> Boolean = { _, _ ->
            false
        }
    ) {
        KoinInjector.koin.loadModules(
            listOf(
                module {
                    // A factory builds a new delegating object on each lookup; all of them share
                    // the lambdas captured here.
                    factory<CustomContainerManager> {
                        object : CustomContainerManager {
                            @Composable
                            override fun CustomScreenContent() {
                                screen()
                            }

                            @Composable
                            override fun CustomMenuItemContent(onClick: (Screen) -> Unit) {
                                menu(onClick)
                            }

                            override fun handleMenu(
                                screenId: String,
                                onClick: (Screen) -> Unit
                            ): Boolean {
                                return handleMenuItem(screenId, onClick)
                            }
                        }
                    }
                }
            )
        )
    }

    fun setCustomContent(content: @Composable () -> Unit) {
        // Only the screen is replaced; the menu and handler keep their defaults.
        setCustomScreenContent(screen = content)
    }

    @Composable
    fun ValraliaContent() {
        App()
    }

}
