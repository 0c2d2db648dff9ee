/*
 * The encoding context under its plain name, as the BiConsumer encoders cast their output.
 */
package encoding;

public interface Emitter extends ObjectEncoderContext {
}
