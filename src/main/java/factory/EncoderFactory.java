/*
 * The factory a video encoder controller makes its encoder sessions with.
 */
package factory;

public final class EncoderFactory {
}
