/*
 * Work that the runtime's guard runs as one critical section.
 */
package sync;

public interface EventStoreOperation {
    Object execute();
}
