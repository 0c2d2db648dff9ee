/*
 * The transport client events are sent through; the transport runtime's logger is named after it.
 */
package app.transport;

public interface TransportLogger {
}
