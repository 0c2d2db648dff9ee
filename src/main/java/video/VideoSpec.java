/*
 * A video spec: the quality selector, the frame rate, the aspect ratio (-1 for any) and the MIME
 * type. DEFAULT_QUALITY_SELECTOR is the default quality selector.
 */
package video;

public final class VideoSpec {
    public static final VideoQualitySelector DEFAULT_QUALITY_SELECTOR = new VideoQualitySelector();

    public final VideoQualitySelector qualitySelector;
    public final Object frameRate;
    public final int aspectRatio;
    public final String mimeType;

    public VideoSpec(VideoQualitySelector qualitySelector, Object frameRate, int aspectRatio, String mimeType) {
        this.qualitySelector = qualitySelector;
        this.frameRate = frameRate;
        this.aspectRatio = aspectRatio;
        this.mimeType = mimeType;
    }
}
