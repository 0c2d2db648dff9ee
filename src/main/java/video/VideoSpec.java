/*
 * A video spec: a the quality selector, b the frame rate, c the aspect ratio (-1 for any), d the
 * MIME type. e is the default quality selector.
 */
package video;

public final class VideoSpec {
    public static final VideoQualitySelector e = new VideoQualitySelector();

    public final VideoQualitySelector a;
    public final Object b;
    public final int c;
    public final String d;

    public VideoSpec(VideoQualitySelector a, Object b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
