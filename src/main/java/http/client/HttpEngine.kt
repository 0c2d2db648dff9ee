/*
 * The app's HTTP engine over a ktor client: coroutineContext() is the client's coroutine context
 * (its job ends when the client is closed), execute sends a request (the request builder held in
 * the request's value) and gives the response, the continuation passed explicitly. Built from an
 * engine config (ModuleDefinition kind 24), its client runs on ktor's Java engine; engine is the
 * ktor engine the client runs on.
 */
package http.client

import app.client.HttpEngineConfig
import app.codec.RequestBuilderHolder

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.java.Java
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class HttpEngine(private val client: HttpClient) {
    constructor(config: HttpEngineConfig) : this(HttpClient(Java.create()))

    val engine: HttpClientEngine
        get() = client.engine

    fun coroutineContext(): CoroutineContext = client.coroutineContext

    fun execute(request: RequestBuilderHolder, continuation: Continuation<Any?>): Any? =
        (suspend { client.request(request.value as HttpRequestBuilder) }).startCoroutineUninterceptedOrReturn(continuation)
}
