/*
 * Why subscribers are told of a session: a regular change, or the fallback after the data could
 * not be updated.
 */
package sessions;

public enum SessionNotifyReason {
    GENERAL,
    FALLBACK
}
