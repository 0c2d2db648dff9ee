/*
 * Chooses which ID3 frames are decoded, by the tag's major version and the frame's ID.
 */
package tags;

public interface FrameFilter {
    boolean evaluate(int majorVersion, String id);
}
