/*
 * A video quality selector: the type only.
 */
package video;

public final class VideoQualitySelector {
}
