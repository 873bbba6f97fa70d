// Stand-in for the maker's dynamic app library (com.valralia.dynamic), which no registry serves.
package com.valralia.dynamic.models.domain.screen

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TaskParameterUI(
    val name: String,
    val dataType: String,
    val defaultValue: String,
    val value: JsonElement?,
)
