/*
 * Where log messages are written: the queries of the LogEntry table.
 */
package logging;

public class LogRepository extends h0.s2_2 {
    public final storage.StoreBase logStore;

    public LogRepository(queries.LogQueries logStore) {
        super(null);
        this.logStore = logStore;
    }
}
