/*
 * The camera graph's request processor, as the camera pipe component provides it: the type only;
 * the extension session factory keeps it.
 */
package app.camera.presence;

public final class RequestProcessor {
}
