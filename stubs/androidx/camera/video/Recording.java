/*
 * Stand-in for CameraX's androidx.camera.video.Recording: a started recording and its output.
 */
package androidx.camera.video;

public final class Recording {
    private final FileOutputOptions outputOptions;

    Recording(FileOutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }
}
