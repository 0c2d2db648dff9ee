/*
 * A stream of a camera graph: its outputs.
 */
package camera.graph;

import java.util.List;

public final class StreamConfig {
    public final List<OutputStreamConfig> outputs;

    public StreamConfig(List<OutputStreamConfig> outputs) {
        this.outputs = outputs;
    }
}
