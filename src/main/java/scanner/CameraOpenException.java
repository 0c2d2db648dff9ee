/*
 * Start failure of the scanner: the camera could not be opened.
 */
package scanner;

public final class CameraOpenException extends Exception {
}
