/*
 * The queries of the LogEntry table.
 */
package queries;

import storage.SqliteDriver;

public final class LogQueries extends storage.StoreBase {
    public LogQueries(SqliteDriver driver) {
        super(driver);
    }
}
