/*
 * The audio stream an audio source reads: its executor, whether a stop was scheduled and whether
 * it was released.
 */
package app.audio;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioStream {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final Executor executor;
    public boolean released;

    public AudioStream(Executor executor) {
        this.executor = executor;
    }
}
