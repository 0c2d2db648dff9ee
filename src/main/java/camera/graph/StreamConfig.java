/*
 * A stream of a camera graph: a its outputs.
 */
package camera.graph;

import java.util.List;

public final class StreamConfig {
    public final List<OutputStreamConfig> a;

    public StreamConfig(List<OutputStreamConfig> a) {
        this.a = a;
    }
}
