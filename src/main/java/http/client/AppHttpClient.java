/*
 * The app's HTTP client: holds the ktor HttpClient that RequestTask executes requests through,
 * given or built over an engine with a client config.
 */
package http.client;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;

public final class AppHttpClient {
    public final HttpClient client;

    public AppHttpClient(HttpClient client) {
        this.client = client;
    }

    public AppHttpClient(HttpEngine engine, HttpClientConfig config) {
        this(new HttpClient(engine.getEngine(), config));
    }
}
