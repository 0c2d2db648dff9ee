/*
 * A camera stream's use case; DEFAULT is the one the surface combinations of ValueFactory kinds 23 and 24
 * give each surface.
 */
package camerax.surface;

public final class StreamUseCase {
    public static final StreamUseCase DEFAULT = new StreamUseCase();
}
