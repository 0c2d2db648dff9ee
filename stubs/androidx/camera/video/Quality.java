/*
 * Stand-in for CameraX's androidx.camera.video.Quality: the video qualities and the size each
 * stands for; LOWEST and HIGHEST stand for the ends of a camera's range and have none.
 */
package androidx.camera.video;

import android.util.Size;

public final class Quality {
    public static final Quality SD = new Quality(new Size(720, 480));
    public static final Quality HD = new Quality(new Size(1280, 720));
    public static final Quality FHD = new Quality(new Size(1920, 1080));
    public static final Quality UHD = new Quality(new Size(3840, 2160));
    public static final Quality LOWEST = new Quality(null);
    public static final Quality HIGHEST = new Quality(null);

    final Size size;

    private Quality(Size size) {
        this.size = size;
    }
}
