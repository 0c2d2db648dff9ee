/*
 * An image capture aspect ratio, held by Options.
 */
package app.codec;

public interface AspectRatio {
}
