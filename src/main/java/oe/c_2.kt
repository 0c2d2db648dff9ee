/*
 * The app's HTTP engine over a ktor client: e is the client's coroutine context (its job ends when
 * the client is closed), b sends a request (the request builder held in the request's B) and gives
 * the response, the continuation passed explicitly.
 */
package oe

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class c_2(private val client: HttpClient) {
    fun e(): ag.h_2 = ag.h_2(client.coroutineContext)

    fun b(request: m.x2_2, continuation: ag.c_2): Any? =
        (suspend { client.request(request.B as HttpRequestBuilder) }).startCoroutineUninterceptedOrReturn(continuation)
}
