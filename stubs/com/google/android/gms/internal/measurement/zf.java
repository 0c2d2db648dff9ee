/*
 * Stand-in for a shrunk Google Play services class that here builds a transport EventRecord field
 * by field: name, code, payload, event and uptime clocks, metadata, product id, pseudonymous id
 * and the two experiment id blobs; build() makes the record.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

import runtime.EncodedPayload;
import runtime.EventRecord;

public final class zf {
    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map<String, String> metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;

    public EventRecord build() {
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata, productId, pseudonymousId,
            experimentIdsClear, experimentIdsEncrypted);
    }
}
