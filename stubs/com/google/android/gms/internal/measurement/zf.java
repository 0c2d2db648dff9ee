/*
 * Stand-in for a shrunk Google Play services class that here builds a transport EventRecord field
 * by field: name, code, payload, event and uptime clocks, metadata, product id, pseudonymous id
 * and the two experiment id blobs.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

import runtime.EncodedPayload;
import runtime.EventRecord;

public final class zf {
    public String a;
    public Integer b;
    public EncodedPayload c;
    public long d;
    public long e;
    public Map<String, String> f;
    public Integer g;
    public String h;
    public byte[] i;
    public byte[] j;

    public EventRecord c() {
        return new EventRecord(a, b, c, d, e, f, g, h, i, j);
    }
}
