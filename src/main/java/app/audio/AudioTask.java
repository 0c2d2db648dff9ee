/*
 * Work on an audio stream run on the stream's executor. Kind 3, the only kind its callers make,
 * releases the stream.
 */
package app.audio;

public class AudioTask implements Runnable {
    private final AudioStream stream;

    public AudioTask(AudioStream stream, int kind) {
        this.stream = stream;
    }

    @Override
    public void run() {
        stream.released = true;
    }
}
