/*
 * Stand-in for Google Play services' callbacks of an API instance, handed to ApiBase; the type
 * only.
 */
package gmsapi;

public interface ClientCallbacks {
}
