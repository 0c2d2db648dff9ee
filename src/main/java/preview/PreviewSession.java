/*
 * A camera preview session that surfaces are provided for.
 */
package preview;

public final class PreviewSession {
}
