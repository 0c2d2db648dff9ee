/*
 * How frames go into an encoder: through its input buffers, unless it is a SurfaceInput.
 */
package video;

public class EncoderInput {
}
