/*
 * Checks the two named HttpClients against the shared BackendStub. Each client uses its env URL
 * and sends a Bearer header only when the session has a token. A release build logs no bodies or
 * headers. A 401, or a 403 whose body has no message, gives Failure.NotAuth; other error statuses
 * give Failure.Message.
 */
package io.valralia.dynamic

import com.valralia.core.models.Failure
import com.valralia.dynamic.manager.api.SessionManager
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.valralia.dynamic.di.KoinInjector
import io.valralia.dynamic.di.modules.AppServers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.qualifier.named
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class NetworkModuleTest {
    private val backend = TestApp.backend
    private lateinit var session: SessionManager
    private lateinit var api: HttpClient

    @Before
    fun setUp() {
        TestApp.init()
        session = KoinInjector.koin.get()
        api = KoinInjector.koin.get(named(AppServers.API))
        backend.requests.clear()
    }

    /**
     * Sets the stub's reply and the token, sends one GET on the API client, and returns what it
     * threw, or null on success.
     */
    private fun answer(status: Int, body: String): Throwable? {
        backend.status = status
        backend.body = body
        session.token = "secret"
        return runCatching { runBlocking { api.get("items") } }.exceptionOrNull()
    }

    @Test
    fun `each client calls its env URL and sends the token only when one is set`() = runBlocking {
        backend.status = 200
        backend.body = "{}"
        session.token = "secret"
        KoinInjector.koin.get<HttpClient>(named(AppServers.AUTH)).get("login")
        session.clear()
        api.get("items")

        // The requests arrive in the order they were sent: first the AUTH login, then the API call
        // made after the token was cleared.
        val (auth, plain) = backend.requests
        assertEquals("/auth/login", auth.path)
        assertEquals("Bearer secret", auth.authorization)
        assertEquals("/api/items", plain.path)
        assertNull(plain.authorization)
    }

    @Test
    fun `a release build prints neither bodies nor headers`() = runBlocking {
        backend.status = 200
        backend.body = """{"token": "refreshed"}"""
        session.token = "secret"
        val out = ByteArrayOutputStream()
        val console = System.out
        // Captures stdout for this one call. It is restored in finally so that a failing assert
        // does not leave the console redirected.
        System.setOut(PrintStream(out, true))
        try {
            assertEquals(backend.body, api.get("items").bodyAsText())
        } finally {
            System.setOut(console)
        }
        val printed = out.toString()
        assertFalse(printed, printed.contains("refreshed") || printed.contains("Authorization"))
    }

    @Test
    fun `401 and 403 clear the session`() {
        assertSame(Failure.NotAuth, answer(401, "{}"))
        assertEquals("", session.token)

        val message = answer(403, """{"message": "m"}""")
        assertTrue(message is Failure.Message)
        assertEquals("m", message!!.message)
        assertEquals("", session.token)

        // A 403 body that is a JSON array, not an object with a message, gives NotAuth.
        assertSame(Failure.NotAuth, answer(403, "[1]"))
    }

    @Test
    fun `other error statuses fail with message, then error, then Error`() {
        // The message field wins over error. With neither field, as with the empty body here, the
        // text is Error.
        for ((body, expected) in listOf("""{"message": "m", "error": "e"}""" to "m", """{"error": "e"}""" to "e", "" to "Error")) {
            val failure = answer(500, body)
            assertTrue(failure is Failure.Message)
            assertEquals(expected, failure!!.message)
        }
        assertNull(answer(201, "{}"))
        assertNull(answer(204, ""))
        // A 500 reply and the 2xx replies, including a 204 with no body, leave the token as it was
        // set.
        assertEquals("secret", session.token)
    }
}
