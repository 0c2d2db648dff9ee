/*
 * The metering regions correction of a camera: the type only; the focus metering and zoom controls
 * keep it.
 */
package t;

public final class l_2 {
}
