/*
 * The transport client events are sent through; the transport runtime's logger is named after it.
 */
package app.transport;

import app.events.TransportPayload;
import app.listeners.TransportListener;

public interface TransportLogger {
    void send(TransportPayload payload, TransportListener listener);
}
