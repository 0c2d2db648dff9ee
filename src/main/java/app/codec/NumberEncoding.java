/*
 * How a tagged number field is encoded; the encoders here use only DEFAULT.
 */
package app.codec;

public enum NumberEncoding {
    DEFAULT
}
