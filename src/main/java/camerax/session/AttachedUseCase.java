/*
 * A use case: p is the session config it is attached with.
 */
package camerax.session;

public final class AttachedUseCase {
    public final SessionConfig p;

    public AttachedUseCase(SessionConfig p) {
        this.p = p;
    }
}
