// Stand-in for the maker's platform library (com.valralia.platform), which no registry serves.
package com.valralia.platform.locationservice

import com.russhwolf.settings.Settings
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

interface LocationSyncService {
    suspend fun sync(onSuccess: () -> Unit)
}

// Plain stand-in: the device's location service is not here.
interface LocationManagerService

class LocationManagerServiceImpl : LocationManagerService

@Serializable
data class Location(val latitude: Double, val longitude: Double)

fun Settings.locations(json: Json): List<Location> =
    getStringOrNull("LocationManagerService")?.let { json.decodeFromString<List<Location>>(it) } ?: emptyList()

fun List<Location>.toPolygonString(): String =
    (this + first()).joinToString(", ", "POLYGON((", "))") { "${it.longitude} ${it.latitude}" }
