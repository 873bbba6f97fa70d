/*
 * Runs the library end to end against a local BackendStub. init builds the Koin container, a
 * custom screen is registered and composed once, and four stored locations are synced. The
 * requests the backend received are then printed. composeOnce runs composables for their side
 * effects only.
 */
package io.valralia.dynamic.example

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import com.russhwolf.settings.Settings
import com.valralia.dynamic.manager.api.SessionManager
import com.valralia.platform.locationservice.Location
import com.valralia.platform.locationservice.LocationSyncService
import io.valralia.dynamic.ValraliaDynamicApp
import io.valralia.dynamic.ValraliaEnv
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import stubs.BackendStub
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.system.exitProcess

/** What a host app does: start the library against a backend, show its content, sync locations. */
fun main() {
    val backend = BackendStub()
    // Both URLs of the only env point at the stub. The SqlDriver given here is the one the
    // internal module's AppDatabase resolves.
    ValraliaDynamicApp.init(
        appVersion = "1.0.0",
        isDebug = false,
        environments = listOf(ValraliaEnv("local", "Local", authUrl = backend.url, baseUrl = backend.url)),
        modules = listOf(module { single<SqlDriver> { JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY) } }),
    )
    val koin = KoinPlatform.getKoin()
    koin.get<SessionManager>().token = "example-token"

    // This must follow init, because it loads its module into the container that init built.
    ValraliaDynamicApp.setCustomScreenContent(screen = { println("Custom screen content is shown") })
    composeOnce { ValraliaDynamicApp.ValraliaContent() }

    // Four points is the fewest that LocationSyncServiceTest shows a sync will send. With fewer,
    // the points stay stored and nothing is posted.
    val track = listOf(Location(35.0, 139.0), Location(35.0, 139.1), Location(35.1, 139.1), Location(35.1, 139.0))
    koin.get<Settings>().putString("LocationManagerService", Json.encodeToString(track))
    var synced = false
    // synced becomes true only if the task post succeeds. If the post fails, the locations stay
    // stored.
    runBlocking { koin.get<LocationSyncService>().sync { synced = true } }

    backend.requests.forEach { println("Backend received ${it.method} ${it.path}:\n${it.body}") }
    println("onSuccess ran: $synced")
    backend.stop()
    exitProcess(0)
}

/** Composes [content] once in a Compose runtime composition whose nodes are discarded. */
fun composeOnce(content: @Composable () -> Unit) {
    val applier = object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }
    // The Recomposer is never started, so setContent composes the content just once, and dispose
    // then ends the composition. The applier ignores every node change.
    val composition = Composition(applier, Recomposer(EmptyCoroutineContext))
    composition.setContent(content)
    composition.dispose()
}
