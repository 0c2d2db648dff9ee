/*
 * Where events go: the backend's name, optional extras and the priority they are sent at.
 */
package runtime;

import app.events.EventPriorityLevel;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final EventPriorityLevel priority;

    public TransportContext(String backendName, byte[] extras, EventPriorityLevel priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
