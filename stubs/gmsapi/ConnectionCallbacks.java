/*
 * Stand-in for Google Play services' connection callbacks of a service client, handed to
 * ServiceClient; the type only.
 */
package gmsapi;

public interface ConnectionCallbacks {
}
