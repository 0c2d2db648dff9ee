/*
 * An audio source: its state, its listener, the released flag, its stream and the amplitude last
 * read.
 */
package app.audio;

import java.util.concurrent.atomic.AtomicBoolean;

import app.encoder.AudioSourceListener;

public class AudioSource {
    public AudioState state;
    public AudioSourceListener listener;
    public final Flags flags = new Flags();
    public final AudioStream stream;
    public double amplitude;

    public AudioSource(AudioStream stream, AudioState state) {
        this.stream = stream;
        this.state = state;
    }

    public void setListener(AudioSourceListener listener) {
        this.listener = listener;
    }

    public void setState(AudioState state) {
        this.state = state;
    }

    /** Stops the level reading: the amplitude goes back to 0. */
    public void cleanup() {
        amplitude = 0;
    }

    /** Whether the source has been released. */
    public static final class Flags {
        public final AtomicBoolean released = new AtomicBoolean();
    }
}
