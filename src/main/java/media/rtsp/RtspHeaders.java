/*
 * The headers of an RTSP message: namesAndValues all of them, get the first value of one (null
 * when absent).
 */
package media.rtsp;

import app.collections.CollectionChecks;

import com.google.common.collect.ImmutableListMultimap;

public final class RtspHeaders {
    public final ImmutableListMultimap namesAndValues;

    public RtspHeaders(RtspHeadersBuilder builder) {
        this.namesAndValues = builder.namesAndValues.build();
    }

    public String get(String name) {
        return (String) CollectionChecks.getFirst(namesAndValues.get(name));
    }
}
