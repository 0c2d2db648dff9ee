/*
 * An output config of a session: A is the deferrable surface it writes to.
 */
package camerax.session;

public final class OutputConfig {
    public final DeferrableSurface A;

    public OutputConfig(DeferrableSurface A) {
        this.A = A;
    }
}
