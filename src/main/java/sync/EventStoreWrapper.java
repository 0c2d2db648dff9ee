/*
 * The runtime's guard: runs an operation as one critical section and gives its result.
 */
package sync;

public interface EventStoreWrapper {
    Object runCriticalSection(EventStoreOperation operation);
}
