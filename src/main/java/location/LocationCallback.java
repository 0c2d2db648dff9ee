/*
 * Receives the location updates started once the settings allow them.
 */
package location;

public final class LocationCallback {
}
