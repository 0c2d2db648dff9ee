/*
 * A body that the event store runs inside one transaction, or on a cursor it has queried.
 */
package persistence;

public interface EventStoreCallback {
    Object apply(Object obj);
}
