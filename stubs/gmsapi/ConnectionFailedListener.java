/*
 * Stand-in for Google Play services' listener for a failed connection of a service client,
 * handed to ServiceClient; the type only.
 */
package gmsapi;

public interface ConnectionFailedListener {
}
