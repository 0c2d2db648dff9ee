/*
 * An event read back from the store: its row id, the transport context it belongs to and the event.
 */
package persistence;

import runtime.EventRecord;
import runtime.TransportContext;

public final class PersistedEvent {
    public final long id;
    public final TransportContext context;
    public final EventRecord event;

    public PersistedEvent(long id, TransportContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
