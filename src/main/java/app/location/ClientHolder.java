/*
 * Creates and holds one ProviderClient bound to the given host context.
 */
package app.location;

import app.host.HostContext;

import app.locationapi.ProviderClient;
import app.locationapi.ProviderService;

import kotlin.jvm.internal.Reflection;

public final class ClientHolder {
    public final ProviderClient client;

    public ClientHolder(HostContext hostContext) {
        // Resolves the Kotlin class for ProviderService before building the client; the result is
        // discarded.
        Reflection.getOrCreateKotlinClass(ProviderService.class);
        this.client = new ProviderClient(hostContext);
    }
}
