/*
 * An output of a stream: a its size, b its image format, e its dynamic range profile.
 */
package a0;

import android.util.Size;

public final class c1_2 {
    public final Size a;
    public final int b;
    public final long e;

    public c1_2(Size a, int b, long e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
