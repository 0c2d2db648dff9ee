/*
 * Stand-in for CameraX's androidx.camera.video.PendingRecording: a recording set up and not yet
 * started, with or without audio, persistent or not. Starting it gives the Recording and tells
 * the listener that it started.
 */
package androidx.camera.video;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingRecording {
    private final FileOutputOptions outputOptions;
    private boolean audioEnabled;
    private boolean persistent;

    PendingRecording(FileOutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public PendingRecording withAudioEnabled(boolean initialMuted) {
        audioEnabled = true;
        return this;
    }

    public PendingRecording asPersistentRecording() {
        persistent = true;
        return this;
    }

    public Recording start(Executor listenerExecutor, Consumer<VideoRecordEvent> listener) {
        Recording recording = new Recording(outputOptions);
        listenerExecutor.execute(() -> listener.accept(new VideoRecordEvent()));
        return recording;
    }
}
