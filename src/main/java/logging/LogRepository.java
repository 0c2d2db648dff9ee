/*
 * Where log messages are written: the queries of the LogEntry table.
 */
package logging;

import app.refs.ValueHolder;

public class LogRepository extends ValueHolder {
    public final storage.StoreBase logStore;

    public LogRepository(queries.LogQueries logStore) {
        super(null);
        this.logStore = logStore;
    }
}
