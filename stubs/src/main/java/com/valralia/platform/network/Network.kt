// Stand-in for the maker's platform library (com.valralia.platform), which no registry serves.
package com.valralia.platform.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE

interface MultipartManager

class MultipartManagerImpl : MultipartManager

fun HttpClientConfig<*>.httpLogger(isDebug: Boolean) {
    if (isDebug) {
        install(Logging) {
            logger = Logger.SIMPLE
            level = LogLevel.ALL
        }
    }
}
