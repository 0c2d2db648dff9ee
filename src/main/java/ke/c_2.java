/*
 * The app's HTTP client: holds the ktor HttpClient that RequestTask executes requests through.
 */
package ke;

import io.ktor.client.HttpClient;

public final class c_2 {
    public final HttpClient client;

    public c_2(HttpClient client) {
        this.client = client;
    }
}
