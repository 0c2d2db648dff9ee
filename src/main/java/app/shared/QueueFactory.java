/*
 * Builds a transport queue of the ML Kit logs from a transport factory: kind 2 the queue of JSON
 * payloads, kind 3 the queue of the default (proto) payloads.
 */
package app.shared;

import app.events.PayloadEncoding;
import app.transport.TransportFactory;
import app.transport.TransportLogger;

import java.util.function.Supplier;

public final class QueueFactory implements Supplier<TransportLogger> {
    private final TransportFactory factory;
    private final int kind;

    public QueueFactory(TransportFactory factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public TransportLogger get() {
        return factory.getTransport("mlkit", new PayloadEncoding(kind == 2 ? "json" : "proto"));
    }
}
