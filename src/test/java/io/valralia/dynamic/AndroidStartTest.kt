/*
 * Checks under Robolectric that initAndroid puts the Application into the container under both
 * Context and Application. It also checks that an Activity passed to injectActivity resolves until
 * releaseActivity removes it.
 */
package io.valralia.dynamic

import android.app.Activity
import android.app.Application
import android.content.Context
import io.valralia.dynamic.di.KoinInjector
import io.valralia.dynamic.ext.initAndroid
import io.valralia.dynamic.ext.injectActivity
import io.valralia.dynamic.ext.releaseActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidStartTest {
    /**
     * The assertions use assertSame, so the container must hold this very object.
     */
    private val application: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        val env = ValraliaEnv("test", "Test", authUrl = "http://127.0.0.1/auth/", baseUrl = "http://127.0.0.1/api/")
        // This runs before each test, so init happens again each time with the same env.
        ValraliaDynamicApp.initAndroid("1.2.3", isDebug = false, context = application, environments = listOf(env))
    }

    @Test
    fun `initAndroid puts the application into the container`() {
        assertSame(application, KoinInjector.koin.get<Context>())
        assertSame(application, KoinInjector.koin.get<Application>())
    }

    @Test
    fun `an injected Activity resolves until it is released`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ValraliaDynamicApp.injectActivity(activity)
        assertSame(activity, KoinInjector.koin.get<Activity>())

        ValraliaDynamicApp.releaseActivity(activity)
        // getOrNull is used because get would throw once the Activity is released.
        assertNull(KoinInjector.koin.getOrNull<Activity>())
    }
}
