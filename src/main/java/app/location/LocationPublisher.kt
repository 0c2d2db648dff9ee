/*
 * Sends one accepted fix for the configured device to the configured server through the app's
 * HTTP client (RequestTask over AppHttpClient): a POST to serverUrl whose JSON body is the fix's
 * fields with "deviceId" added. The code names no wire format elsewhere, so this one is this
 * project's choice. A failed connection or a status other than 2xx ends send in an IOException.
 */
package app.location

import app.request.RequestTask

import http.BaseRequestBuilder
import http.client.AppHttpClient

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom

import java.io.IOException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject

class LocationPublisher(@JvmField val config: Config, @JvmField val client: AppHttpClient) {
    suspend fun send(fix: LocationData) {
        val body = JsonObject(Json.encodeToJsonElement(fix).jsonObject + ("deviceId" to JsonPrimitive(config.deviceId)))
        val request = BaseRequestBuilder()
        request.url.takeFrom(config.serverUrl)
        request.method = HttpMethod.Post
        request.body = TextContent(body.toString(), ContentType.Application.Json)
        val status = RequestTask(7, request, client).execute().status
        if (!status.isSuccess()) throw IOException("Server answered $status")
    }
}
