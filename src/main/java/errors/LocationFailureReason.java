/*
 * Why location updates could not be had.
 */
package errors;

public enum LocationFailureReason {
    locationServicesDisabled
}
