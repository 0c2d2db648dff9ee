/*
 * The offsets between the system clocks, as a camera graph reads them.
 */
package camera.pipe;

public final class SystemClockOffsets {
}
