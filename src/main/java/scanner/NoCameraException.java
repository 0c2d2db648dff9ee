/*
 * Start failure of the scanner: the device has no camera to scan with.
 */
package scanner;

public final class NoCameraException extends Exception {
}
