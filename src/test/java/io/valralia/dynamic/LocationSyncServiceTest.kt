/*
 * Checks that LocationSyncService posts stored locations as one task to the shared BackendStub. It
 * removes the locations and calls onSuccess only when the post succeeds. Each test first resets
 * the stub to 200 with an empty JSON body, fixes the locale, drops any token and clears the
 * recorded requests.
 */
package io.valralia.dynamic

import com.russhwolf.settings.Settings
import com.valralia.platform.locationservice.Location
import com.valralia.platform.locationservice.LocationSyncService
import com.valralia.platform.locationservice.locations
import io.valralia.dynamic.di.KoinInjector
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class LocationSyncServiceTest {
    private val backend = TestApp.backend
    private lateinit var settings: Settings
    private var synced = false

    @Before
    fun setUp() {
        TestApp.init()
        settings = KoinInjector.koin.get()
        // The task's v_locale parameter comes from this setting, as the first test expects.
        settings.putString("locale", "ja")
        settings.remove("token")
        backend.requests.clear()
        backend.status = 200
        backend.body = "{}"
    }

    private fun store(count: Int) = settings.putString(
        "LocationManagerService",
        Json.encodeToString(List(count) { Location(latitude = 35.0 + it, longitude = 139.0 + it) }),
    )

    private fun sync() = runBlocking { KoinInjector.koin.get<LocationSyncService>().sync { synced = true } }

    @Test
    fun `four locations are sent as a polygon task, then removed`() {
        store(4)
        sync()

        val request = backend.requests.single()
        // The path carries the api/ prefix of the env's baseUrl, which the relative tasks post
        // resolves against.
        assertEquals("POST" to "/api/tasks", request.method to request.path)
        val body = Json.parseToJsonElement(request.body).jsonObject
        assertEquals("add_beksar_test", body["configPathName"]!!.jsonPrimitive.content)
        val values = body["params"]!!.jsonArray.associate {
            it.jsonObject["name"]!!.jsonPrimitive.content to it.jsonObject["value"]?.jsonPrimitive?.content
        }
        // Each pair gives longitude first. The first point is repeated to close the ring, so four
        // points give five pairs.
        assertEquals("POLYGON((139.0 35.0, 140.0 36.0, 141.0 37.0, 142.0 38.0, 139.0 35.0))", values["v_gps_track"])
        assertEquals("ja", values["v_locale"])
        assertTrue(settings.locations(Json).isEmpty())
        assertTrue(synced)
    }

    @Test
    fun `fewer than four locations send nothing`() {
        store(3)
        sync()
        assertTrue(backend.requests.isEmpty())
        assertEquals(3, settings.locations(Json).size)
        assertFalse(synced)
    }

    @Test
    fun `a failed request keeps the locations`() {
        store(4)
        backend.status = 500
        sync()
        assertEquals(1, backend.requests.size)
        // All four points are still stored after the 500 reply.
        assertEquals(4, settings.locations(Json).size)
        assertFalse(synced)
    }
}
