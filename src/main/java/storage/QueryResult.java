/*
 * The result of a query: its value (for a write, the number of rows changed).
 */
package storage;

public final class QueryResult {
    public final Object value;

    public QueryResult(Object value) {
        this.value = value;
    }
}
