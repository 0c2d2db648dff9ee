/*
 * Stand-in for Google Play services' callbacks of an API instance, handed to GoogleApi; the type
 * only.
 */
package gmsapi;

public interface ClientCallbacks {
}
