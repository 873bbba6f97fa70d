/*
 * Android helpers for ValraliaDynamicApp. They run the shared init, register the application
 * Context with Koin, and load or unload the current Activity as a Koin definition.
 */
package io.valralia.dynamic.ext

import android.app.Activity
import android.content.Context
import io.valralia.dynamic.ValraliaDynamicApp
import io.valralia.dynamic.ValraliaEnv
import io.valralia.dynamic.di.KoinInjector
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

fun ValraliaDynamicApp.initAndroid(
    appVersion: String,
    isDebug: Boolean,
    context: Context,
    environments: List<ValraliaEnv>,
) {
    init(
        appVersion = appVersion,
        isDebug = isDebug,
        environments = environments,
    )
    // Koin gets the Context only after init has run.
    KoinInjector.koinApp.androidContext(context)
}

fun ValraliaDynamicApp.injectActivity(activity: Activity) {
    KoinInjector.koin.loadModules(
        listOf(module {
            // The lambda captures this instance, so Koin resolves it for Activity until
            // releaseActivity runs.
            single<Activity> { activity }
        })
    )
}

// Unloads the Activity definition registered by injectActivity
fun ValraliaDynamicApp.releaseActivity(activity: Activity) {
    KoinInjector.koin.unloadModules(
        listOf(module {
            single<Activity> { activity }
        })
    )
}
