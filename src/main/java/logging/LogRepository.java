/*
 * Where log messages are written: the queries of the LogEntry table.
 */
package logging;

public final class LogRepository {
    public final storage.StoreBase logStore;

    public LogRepository(queries.LogQueries logStore) {
        this.logStore = logStore;
    }
}
