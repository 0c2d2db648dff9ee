/*
 * The sink Logger2 writes its messages to: the log repository of the LogEntry table.
 */
package app.sink;

public final class LogSink extends logging.LogRepository {
    public LogSink(queries.LogQueries logStore) {
        super(logStore);
    }
}
