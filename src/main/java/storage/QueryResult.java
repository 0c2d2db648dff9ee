/*
 * The result of a query: a, its value (for a write, the number of rows changed).
 */
package storage;

public final class QueryResult {
    public final Object a;

    public QueryResult(Object a) {
        this.a = a;
    }
}
