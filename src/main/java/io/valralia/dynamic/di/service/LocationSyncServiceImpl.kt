/*
 * Reads stored location points from Settings and, when there are at least four, sends them as a
 * polygon to AddTaskUseCase as one parameter of a new task, along with the configured locale. The
 * Either result decides what happens next: on success the settings entry under
 * "LocationManagerService" is removed and the caller's callback runs. On failure nothing is
 * changed, so the stored points stay for a later call.
 */
package io.valralia.dynamic.di.service

import com.russhwolf.settings.Settings
import com.valralia.core.kt.encodeElement
import com.valralia.core.models.Either
import com.valralia.dynamic.domain.usecase.task.AddTaskUseCase
import com.valralia.dynamic.manager.api.ConfigManager
import com.valralia.dynamic.models.domain.screen.TaskParameterUI
import com.valralia.platform.locationservice.LocationSyncService
import com.valralia.platform.locationservice.locations
import com.valralia.platform.locationservice.toPolygonString
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.Json

internal class LocationSyncServiceImpl(
    private val addTaskUseCase: AddTaskUseCase,
    private val configManager: ConfigManager,
    private val settings: Settings,
    private val json: Json,
) : LocationSyncService {

    /**
     * This scope is handed to addTaskUseCase, so the task's work is not tied to the caller's
     * coroutine.
     */
    private val scope = GlobalScope

    override suspend fun sync(onSuccess: () -> Unit) {
        val locations = settings.locations(json)
        // Too few stored points to build a polygon
        if (locations.size < 4) return
        // Only reached with four or more points, so the conversion always gets at least that many.
        val polygon = locations.toPolygonString()
        // Each value is wrapped with encodeElement. The first parameter is left null, and
        // waitUntilFinished = false means the call is not told to wait for the task to complete.
        val params = AddTaskUseCase.Params(
            configPathName = "add_beksar_test",
            dbSourceGuid = "e04a10c7-aec3-41f9-bbe8-8053ece3e8c0",
            params = listOf(
                TaskParameterUI(
                    name = "v_beksar_test_guid",
                    dataType = "uuid",
                    defaultValue = "",
                    value = null,
                ),
                TaskParameterUI(
                    name = "v_nfc_chip_guid",
                    dataType = "uuid",
                    defaultValue = "",
                    value = encodeElement("eb7e7083-1415-4908-9d20-57df4ce04e95"),
                ),
                TaskParameterUI(
                    name = "v_gps_track",
                    dataType = "geometry",
                    defaultValue = "",
                    value = encodeElement(polygon),
                ),
                TaskParameterUI(
                    name = "v_locale",
                    dataType = "character varying",
                    defaultValue = "",
                    value = encodeElement(configManager.locale),
                ),
            ),
            waitUntilFinished = false,
        )
        val result = addTaskUseCase(scope, params)
        // A Left result is ignored, so a failed call keeps the stored data.
        when (result) {
            is Either.Left -> Unit

            is Either.Right -> {
                // The entry is removed before onSuccess runs, so the callback already sees
                // settings without it.
                settings.remove("LocationManagerService")
                onSuccess()
            }
        }
    }
}
