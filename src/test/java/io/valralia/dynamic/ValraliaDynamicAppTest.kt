/*
 * Checks ValraliaDynamicApp's entry points on the container that TestApp.init builds. It checks
 * that every registered definition resolves and that the internal module carries the given
 * version, env and configs. It also checks that the custom content lambdas reach
 * CustomContainerManager and ValraliaContent, using composeOnce to run the composables once.
 */
package io.valralia.dynamic

import com.valralia.dynamic.configs.DynamicAppConfig
import com.valralia.dynamic.configs.DynamicAppConfigManager
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.ui.content.custom.CustomContainerManager
import com.valralia.platform.type.PlatformVersion
import io.valralia.dynamic.di.KoinInjector
import io.valralia.dynamic.example.composeOnce
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi

class ValraliaDynamicAppTest {

    /**
     * instanceRegistry is Koin internal API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun `init builds a container in which every definition resolves`() {
        val configs = DynamicAppConfig()
        TestApp.init(configs)
        val koin = KoinInjector.koin

        // distinct is needed because one definition can be registered under several keys, for
        // example when it is bound to extra types.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // 9 modules of KoinInjector, the internal module and SqlDriver; 16 of them are use cases.
        assertTrue(definitions.size >= 46)
        assertEquals(16, definitions.count { ".usecase." in it.primaryType.qualifiedName!! })
        for (definition in definitions) {
            // A definition with a dependency the container lacks throws out of get here.
            assertNotNull(definition.toString(), koin.get<Any>(definition.primaryType, definition.qualifier))
        }
        assertEquals("1.2.3", koin.get<PlatformVersion>().appVersion)
        // With only one env, EnvManagerImpl returns it whether or not the env setting matches its
        // key.
        assertSame(TestApp.env, koin.get<EnvManager>().env)
        assertSame(configs, DynamicAppConfigManager.configs)
    }

    @Test
    fun `setCustomScreenContent registers a manager that calls the given lambdas`() {
        TestApp.init()
        val calls = mutableListOf<String>()
        val onClick: (cafe.adriel.voyager.core.screen.Screen) -> Unit = {}
        ValraliaDynamicApp.setCustomScreenContent(
            screen = { calls += "screen" },
            menu = { assertSame(onClick, it); calls += "menu" },
            handleMenuItem = { id, _ -> calls += id; id == "yes" },
        )
        val manager = KoinInjector.koin.get<CustomContainerManager>()
        composeOnce {
            manager.CustomScreenContent()
            manager.CustomMenuItemContent(onClick)
        }
        assertTrue(manager.handleMenu("yes", onClick))
        assertFalse(manager.handleMenu("no", onClick))
        assertEquals(listOf("screen", "menu", "yes", "no"), calls)

        // The module loaded later replaces the earlier factory, and its default handleMenuItem
        // returns false.
        ValraliaDynamicApp.setCustomScreenContent(screen = {})
        assertFalse(KoinInjector.koin.get<CustomContainerManager>().handleMenu("yes", onClick))
    }

    @Test
    fun `ValraliaContent shows the custom content set through setCustomContent`() {
        TestApp.init()
        var shown = 0
        ValraliaDynamicApp.setCustomContent { shown++ }
        composeOnce { ValraliaDynamicApp.ValraliaContent() }
        // shown is 1 because composeOnce composes a single time and ValraliaContent reaches the
        // custom content once.
        assertEquals(1, shown)
    }
}
