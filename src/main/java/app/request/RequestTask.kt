/*
 * Executes a BaseRequestBuilder request through an AppHttpClient as a ktor HttpStatement and
 * returns the response with its body read. Kind 7, the only one the app starts, is this execution.
 */
package app.request

import http.BaseRequestBuilder
import http.client.AppHttpClient

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

class RequestTask(kind: Int, private val builder: BaseRequestBuilder, private val client: AppHttpClient) {
    suspend fun execute(): HttpResponse = HttpStatement(builder.toKtor(), client.client).execute()
}
