// Stand-in for the maker's core library (com.valralia.core), which no registry serves.
package com.valralia.core.kt

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement

inline fun <reified T> encodeElement(value: T): JsonElement = Json.encodeToJsonElement(value)
