/*
 * The backend that logging events are sent to: its name, and the payload encodings it takes.
 */
package app.backend;

import app.events.PayloadEncoding;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class TransportBackend {
    public static final TransportBackend DEFAULT = new TransportBackend("cct");
    public static final Set<PayloadEncoding> supportedEncodings =
            new HashSet<>(Arrays.asList(new PayloadEncoding("proto"), new PayloadEncoding("json")));

    public final String name;

    public TransportBackend(String name) {
        this.name = name;
    }
}
