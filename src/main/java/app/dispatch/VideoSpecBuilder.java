/*
 * A video spec being changed: the fields of VideoSpec, set one by one.
 */
package app.dispatch;

import video.VideoQualitySelector;

public final class VideoSpecBuilder {
    public VideoQualitySelector qualitySelector;
    public Object frameRate;
    public int aspectRatio;
    public String mimeType;
}
