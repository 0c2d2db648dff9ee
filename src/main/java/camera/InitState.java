/*
 * The camera pipeline's life, in order: not started, starting, failed to start, started, shut down.
 */
package camera;

public enum InitState {
    UNINITIALIZED,
    INITIALIZING,
    INITIALIZING_ERROR,
    INITIALIZED,
    SHUTDOWN
}
