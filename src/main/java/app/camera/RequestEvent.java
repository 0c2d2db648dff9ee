/*
 * A request's listener entry registered with a listener registry; it is compared by identity.
 */
package app.camera;

public class RequestEvent<T> {
}
