/*
 * The session mutex of a camera graph.
 */
package app.coroutine;

public final class SessionMutex {
}
