/*
 * The ProviderService client bound to one host context.
 */
package app.locationapi;

import app.host.HostContext;

public final class ProviderClient implements ProviderService {
    public final HostContext host;

    public ProviderClient(HostContext host) {
        this.host = host;
    }
}
