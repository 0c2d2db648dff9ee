/*
 * An HTTP client's config (ktor's HttpClientConfig): F is its engine block.
 */
package ke;

import app.inject.EngineConfigBlock;

import io.ktor.client.HttpClientConfig;

public final class e {
    public final HttpClientConfig config = new HttpClientConfig();
    public final Object F = new EngineConfigBlock();
}
