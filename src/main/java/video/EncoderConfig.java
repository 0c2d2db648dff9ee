/*
 * What a video encoder is set up for: MIME type, frame size, bit rate and frame rate.
 */
package video;

public final class EncoderConfig {
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitRate;
    public final int frameRate;

    public EncoderConfig(String mimeType, int width, int height, int bitRate, int frameRate) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
    }
}
