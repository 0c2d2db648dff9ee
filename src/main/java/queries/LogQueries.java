/*
 * The queries of the LogEntry table.
 */
package queries;

public final class LogQueries extends storage.StoreBase {
    public LogQueries(u6.g_2 driver) {
        super(driver);
    }
}
