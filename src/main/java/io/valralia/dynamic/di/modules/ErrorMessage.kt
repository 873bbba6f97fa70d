/*
 * Serializable error payload whose message and error may both be null.
 */
package io.valralia.dynamic.di.modules

import kotlinx.serialization.Serializable

@Serializable
class ErrorMessage(val message: String?, val error: String?)
