/*
 * One event to send: its payload bytes, the priority it goes at and its optional event code.
 */
package app.events;

public final class TransportPayload {
    public final byte[] bytes;
    public final EventPriorityLevel priority;
    public final Integer code;

    public TransportPayload(byte[] bytes, EventPriorityLevel priority, Integer code) {
        this.bytes = bytes;
        this.priority = priority;
        this.code = code;
    }
}
