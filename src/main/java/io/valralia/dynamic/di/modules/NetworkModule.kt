/*
 * Wires Koin singletons for one shared Json and two Ktor clients, API and AUTH, which are built
 * the same way and differ only in the base URL read from EnvManager. Each client applies the base
 * URL, a JSON content type and a bearer token from SessionManager to requests. It turns
 * non-success statuses into thrown Failure values and clears the session on 401 and 403, with
 * fixed timeouts and debug-only logging.
 */
package io.valralia.dynamic.di.modules

import com.valralia.core.models.Failure
import com.valralia.dynamic.manager.api.EnvManager
import com.valralia.dynamic.manager.api.SessionManager
import com.valralia.platform.network.httpLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule = module {
    singleOf(::provideJson)

    // Both clients have the same type, so callers must ask for the matching named qualifier to get
    // the right one.
    single<HttpClient>(named(AppServers.API)) {
        val env = get<EnvManager>()
        val json = get<Json>()
        val sessionManager = get<SessionManager>()
        provideHttpClient(env.env.baseUrl, json, sessionManager, env)
    }

    single<HttpClient>(named(AppServers.AUTH)) {
        val env = get<EnvManager>()
        val json = get<Json>()
        val sessionManager = get<SessionManager>()
        provideHttpClient(env.env.authUrl, json, sessionManager, env)
    }
}

private const val TIME_OUT = 60_000L
/**
 * Extra server fields are ignored when decoding; with explicitNulls off, null properties are left
 * out when encoding and missing nullable fields decode as null.
 */
private fun provideJson() = Json {
    isLenient = true
    ignoreUnknownKeys = true
    explicitNulls = false
    encodeDefaults = true
    prettyPrint = true
}

private fun provideHttpClient(
    baseUrl: String,
    json: Json,
    sessionManager: SessionManager,
    envManager: EnvManager,
) = HttpClient {
    // With checkHttpMethod off, redirects are followed for every method, not only GET and HEAD;
    // redirects from https to http are refused.
    install(HttpRedirect) {
        checkHttpMethod = false
        allowHttpsDowngrade = false
    }
    defaultRequest {
        url(baseUrl)
        header(HttpHeaders.ContentType, "application/json; charset=utf-8")
        // Ktor runs this block on each request, so the current token is read then; a blank token
        // sends no Authorization header.
        if (sessionManager.token.isNotBlank()) {
            header(HttpHeaders.Authorization, "Bearer ${sessionManager.token}")
        }
    }
    install(ContentNegotiation) {
        json(json)
    }

    httpLogger(envManager.isDebug)
    HttpResponseValidator {
        handleResponseExceptionWithRequest { cause, request ->
            println(cause)
            println(request)
        }
        // Only 200, 201 and 204 count as success; 202 Accepted, for example, goes to the error
        // branch.
        validateResponse { response ->
            val error = response.status != HttpStatusCode.OK
                    && response.status != HttpStatusCode.Created
                    && response.status != HttpStatusCode.NoContent
            // A 401 clears the session before the failure reaches the caller.
            if (response.status == HttpStatusCode.Unauthorized) {
                sessionManager.clear()
                throw Failure.NotAuth
            }
            if (response.status == HttpStatusCode.Forbidden) {
                sessionManager.clear()
                tryCatch {
                    val res = response.body<ErrorMessage>()
                    throw Failure.Message(res.message ?: "Error")
                }
                throw Failure.NotAuth
            }

            if (error) {
                tryCatch {
                    val res = response.body<ErrorMessage>()
                    // The body's message field wins over its error field; if both are null, the
                    // text "Error" is used.
                    throw Failure.Message(res.message ?: res.error ?: "Error")
                }
                throw Failure.Message("Error")
            }

            tryCatch {
            }
        }
    }
    // 60,000 ms, that is 60 seconds, bounds connecting, socket inactivity and the whole request
    // alike.
    install(HttpTimeout) {
        connectTimeoutMillis = TIME_OUT
        socketTimeoutMillis = TIME_OUT
        requestTimeoutMillis = TIME_OUT
    }

    install(Logging) {
        logger = object : Logger {
            override fun log(message: String) {
                println(message)
            }
        }
        // Outside debug, Logging is installed but silent.
        level = if (envManager.isDebug) LogLevel.ALL else LogLevel.NONE
        // In debug builds LogLevel.ALL logs headers, so the bearer token is masked.
        sanitizeHeader { header -> header == HttpHeaders.Authorization }
    }
}

// Runs the block and ignores any exception it throws.
suspend fun tryCatch(body: suspend () -> Unit) {
    try {
        body.invoke()
    } catch (e: Exception) {
    }
}
