/*
 * The headers of an RTSP message: a all of them, b the first value of one (null when absent).
 */
package media.rtsp;

import app.collections.CollectionChecks;

public final class RtspHeaders {
    public final w9.i0_2 a;

    public RtspHeaders(RtspHeadersBuilder builder) {
        this.a = new w9.i0_2(builder.headers);
    }

    public String b(String name) {
        return (String) CollectionChecks.l(a.g(name));
    }
}
