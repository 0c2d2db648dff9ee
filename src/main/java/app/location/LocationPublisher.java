/*
 * Sends accepted fixes for the configured server and device through the app's HTTP client; the
 * container builds one from the Config and the client.
 */
package app.location;

public final class LocationPublisher {
    public final Config config;
    public final ke.c_2 client;

    public LocationPublisher(Config config, ke.c_2 client) {
        this.config = config;
        this.client = client;
    }
}
