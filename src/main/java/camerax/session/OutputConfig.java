/*
 * An output config of a session: surface is the deferrable surface it writes to.
 */
package camerax.session;

public final class OutputConfig {
    public final DeferrableSurface surface;

    public OutputConfig(DeferrableSurface surface) {
        this.surface = surface;
    }
}
