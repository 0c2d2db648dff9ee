/*
 * A built HTTP request: ktor's request data (URL, method, headers, body).
 */
package http;

import io.ktor.client.request.HttpRequestData;

public final class Request {
    public final HttpRequestData data;

    public Request(HttpRequestData data) {
        this.data = data;
    }
}
