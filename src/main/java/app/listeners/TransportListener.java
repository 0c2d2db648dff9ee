/*
 * The callback a send is made with, chosen by kind. The transport runtime stores and schedules
 * an event without reporting back, so nothing of it is called.
 */
package app.listeners;

public final class TransportListener {
    public TransportListener(int kind) {
    }
}
