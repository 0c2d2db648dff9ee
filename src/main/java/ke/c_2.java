/*
 * The app's HTTP client: holds the ktor HttpClient that RequestTask executes requests through,
 * given or built over an engine with a client config.
 */
package ke;

import io.ktor.client.HttpClient;

public final class c_2 {
    public final HttpClient client;

    public c_2(HttpClient client) {
        this.client = client;
    }

    public c_2(oe.c_2 engine, e config) {
        this(new HttpClient(engine.getEngine(), config.config));
    }
}
