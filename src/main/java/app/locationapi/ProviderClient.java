/*
 * The ProviderService client bound to one host context; its queries write through the host's SQL
 * driver.
 */
package app.locationapi;

import app.host.HostContext;

public final class ProviderClient extends storage.StoreBase implements ProviderService {
    public final HostContext host;

    public ProviderClient(HostContext host) {
        super(host.driver);
        this.host = host;
    }
}
