/*
 * Start failure of the scanner: it was started while already running.
 */
package scanner;

public final class AlreadyStartedException extends Exception {
}
