/*
 * A use case: sessionConfig is the session config it is attached with.
 */
package camerax.session;

public final class AttachedUseCase {
    public final SessionConfig sessionConfig;

    public AttachedUseCase(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
