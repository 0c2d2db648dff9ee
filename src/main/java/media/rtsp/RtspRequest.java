/*
 * An RTSP request: a its uri, b its method (u3.z_2's numbering), c its headers, d its body.
 */
package media.rtsp;

import android.net.Uri;

public final class RtspRequest {
    public final Uri a;
    public final int b;
    public final RtspHeaders c;
    public final String d;

    public RtspRequest(Uri a, int b, RtspHeaders c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
