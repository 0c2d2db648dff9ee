/*
 * An audio source's current state and the sink it is sent to: dispatch sends the state to the
 * sink, and does nothing while there is none.
 */
package streams;

import adapters.SinkAdapter;

public class AudioSourceHolder {
    public SinkAdapter sink;
    public Object state;

    public void dispatch() {
        if (sink != null) {
            sink.accept(state);
        }
    }
}
