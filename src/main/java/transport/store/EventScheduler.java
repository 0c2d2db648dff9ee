/*
 * Takes an event for a transport context and has it stored and its upload scheduled.
 */
package transport.store;

import runtime.EventRecord;
import runtime.TransportContext;

public interface EventScheduler {
    void schedule(TransportContext context, EventRecord event);
}
