package io.valralia.dynamic.di.modules

/**
 * Qualifiers of the two HttpClients: API talks to the env's baseUrl, AUTH to its authUrl.
 */
enum class AppServers {
    API,
    AUTH,
}
