/*
 * The host that a ProviderClient is created for: it holds the SQL driver the client writes through.
 */
package app.host;

import storage.SqliteDriver;

public class HostContext {
    public final SqliteDriver driver;

    public HostContext(SqliteDriver driver) {
        this.driver = driver;
    }
}
