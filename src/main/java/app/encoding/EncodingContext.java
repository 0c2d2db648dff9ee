/*
 * The encoding context as the TypeRegistrar encoders name it; one with encoding.Emitter.
 */
package app.encoding;

import encoding.Emitter;

public interface EncodingContext extends Emitter {
}
