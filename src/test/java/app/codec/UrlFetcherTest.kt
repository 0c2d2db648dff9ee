/*
 * Starts an HTTP server on a free loopback port whose /echo handler replies with the request
 * method, Content-Type and body. It then calls UrlFetcher.fetch with a ktor Java-engine client
 * wrapped in AppHttpClient. The assertions show that the form went out as a UTF-8 URL-encoded POST
 * and that the reply's body and Content-Length come back intact.
 */
package app.codec

import com.sun.net.httpserver.HttpServer

import http.client.AppHttpClient

import io.ktor.client.HttpClient
import io.ktor.client.engine.java.Java
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ParametersImpl

import java.net.InetSocketAddress

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under Robolectric: ktor's client looks for android.os.Build, which the test class path holds. */
@RunWith(RobolectricTestRunner::class)
class UrlFetcherTest {
    @Test
    fun fetchPostsTheFormToTheUrlAndReturnsTheResponse() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val reply = "${exchange.requestMethod} ${exchange.requestHeaders.getFirst("Content-Type")} $body".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        val client = HttpClient(Java)
        try {
            val url = "http://127.0.0.1:${server.address.port}/echo"
            val form = ParametersImpl(mapOf("a" to listOf("1"), "b" to listOf("x y")))
            val response = runBlocking {
                // suspendCoroutineUninterceptedOrReturn hands fetch the raw continuation, and
                // fetch returns either the response or the suspension marker; the cast applies to
                // the value the call finally yields.
                val response = suspendCoroutineUninterceptedOrReturn<Any?> { UrlFetcher.fetch(AppHttpClient(client), url, form, it) } as HttpResponse
                response.bodyAsText().let { response to it }
            }
            // The space in "x y" is encoded as a plus sign, and the two pairs are joined with an
            // ampersand.
            assertEquals("POST application/x-www-form-urlencoded; charset=UTF-8 a=1&b=x+y", response.second)
            assertEquals(response.second.length.toLong(), HttpHeadersKt.getContentLength(response.first))
        } finally {
            client.close()
            server.stop(0)
        }
    }
}
