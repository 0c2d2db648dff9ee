/*
 * Holds the event sink that scan results go to; null while nobody listens.
 */
package sinks;

import events.EventEmitter;

public final class SinkHolder {
    public EventEmitter sink;
}
