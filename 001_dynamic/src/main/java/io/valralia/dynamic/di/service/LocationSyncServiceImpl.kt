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

class LocationSyncServiceImpl(
    private val addTaskUseCase: AddTaskUseCase,
    private val configManager: ConfigManager,
    private val settings: Settings,
    private val json: Json,
) : LocationSyncService {
    private val scope = GlobalScope

    override suspend fun sync(onSuccess: () -> Unit) {
        val locations = settings.locations(json)
        // Too few points to build a polygon track
        if (locations.size < 4) {
            // Ends without calling onSuccess or removing anything from settings.
            return
        }
        val polygon = locations.toPolygonString()
        val task_id = "add_beksar_test"
        // The first parameter carries no value; the others carry the encoded polygon and the
        // current locale.
        val params = AddTaskUseCase.Params(task_id, "e04a10c7-aec3-41f9-bbe8-8053ece3e8c0", listOf(TaskParameterUI("v_beksar_test_guid", "uuid", "", null), TaskParameterUI("v_nfc_chip_guid", "uuid", "", encodeElement("eb7e7083-1415-4908-9d20-57df4ce04e95")), TaskParameterUI("v_gps_track", "geometry", "", encodeElement(polygon)), TaskParameterUI("v_locale", "character varying", "", encodeElement(configManager.getLocale()))), false)
        // The settings entry is removed and onSuccess called only on Either.Right; a Left result
        // leaves both untouched.
        if (addTaskUseCase.invoke(scope, params) is Either.Right) {
            settings.remove("LocationManagerService")
            onSuccess.invoke()
        }
    }
}
