/*
 * An output of a stream: a its size, b its image format, e its dynamic range profile.
 */
package camera.graph;

import android.util.Size;

public final class OutputStreamConfig {
    public final Size a;
    public final int b;
    public final long e;

    public OutputStreamConfig(Size a, int b, long e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }
}
