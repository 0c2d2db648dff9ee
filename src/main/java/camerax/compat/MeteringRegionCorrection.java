/*
 * The metering regions correction of a camera: the type only; the focus metering and zoom controls
 * keep it.
 */
package camerax.compat;

public final class MeteringRegionCorrection {
}
