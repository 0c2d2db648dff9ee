/*
 * An RTSP request: a its uri, b its method (u3.z_2's numbering), c its headers, d its body.
 */
package u3;

import android.net.Uri;

public final class a0_2 {
    public final Uri a;
    public final int b;
    public final o_2 c;
    public final String d;

    public a0_2(Uri a, int b, o_2 c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
