/*
 * Makes the transports of one backend: each sends its events, under its name and in its encoding,
 * to the transport runtime, which stores them and schedules their upload.
 */
package app.transport;

import android.os.SystemClock;

import app.backend.TransportBackend;
import app.events.PayloadEncoding;
import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.TransportContext;
import transport.store.TransportRuntime;

import java.util.HashMap;

public final class TransportFactory {
    private final TransportRuntime runtime;
    private final TransportBackend backend;

    public TransportFactory(TransportRuntime runtime, TransportBackend backend) {
        this.runtime = runtime;
        this.backend = backend;
    }

    public TransportLogger getTransport(String name, PayloadEncoding encoding) {
        return (payload, listener) -> runtime.schedule(
                new TransportContext(backend.name, null, payload.priority),
                new EventRecord(name, payload.code, new EncodedPayload(encoding, payload.bytes), System.currentTimeMillis(),
                        SystemClock.elapsedRealtime(), new HashMap<>(), null, null, null, null));
    }
}
