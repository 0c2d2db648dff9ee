/*
 * Helper that a frame is written to a parcel with.
 */
package parcel;

public final class ParcelHelper {
}
