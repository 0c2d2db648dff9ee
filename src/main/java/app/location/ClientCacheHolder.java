/*
 * Creates a ProviderClient for the given host context and pairs it with a new StateHolder that
 * belongs to this holder alone.
 */
package app.location;

import app.host.HostContext;

import app.locationapi.ProviderClient;
import app.locationapi.ProviderService;

import app.sync.StateHolder;

import kotlin.jvm.internal.Reflection;

public final class ClientCacheHolder {
    public final ProviderClient client;
    public final StateHolder cache;

    public ClientCacheHolder(HostContext hostContext) {
        // Resolves the ProviderService Kotlin class first and discards the result, the same step
        // ClientHolder takes.
        Reflection.getOrCreateKotlinClass(ProviderService.class);
        this.client = new ProviderClient(hostContext);
        this.cache = new StateHolder();
    }
}
