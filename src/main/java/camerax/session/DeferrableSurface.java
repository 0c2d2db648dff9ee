/*
 * A deferrable surface: a surface a session config outputs to.
 */
package camerax.session;

public final class DeferrableSurface {
}
