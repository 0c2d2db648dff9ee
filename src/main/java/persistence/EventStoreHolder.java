/*
 * The event store as the transport runtime holds it; SQLiteEventStore is the one the app has.
 */
package persistence;

public interface EventStoreHolder {
}
