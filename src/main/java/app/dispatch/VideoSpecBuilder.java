/*
 * A video spec being changed: the fields of f1.n1_2, set one by one.
 */
package app.dispatch;

import video.VideoQualitySelector;

public final class VideoSpecBuilder {
    public VideoQualitySelector a;
    public Object b;
    public int c;
    public String d;
}
