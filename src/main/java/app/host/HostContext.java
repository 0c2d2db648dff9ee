/*
 * The host that a ProviderClient is created for: it holds the SQL driver the client writes through.
 */
package app.host;

public class HostContext {
    public final u6.g_2 driver;

    public HostContext(u6.g_2 driver) {
        this.driver = driver;
    }
}
