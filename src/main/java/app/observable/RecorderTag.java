/*
 * Marks the recorder that owns a task; tags are compared by identity.
 */
package app.observable;

public final class RecorderTag {
}
