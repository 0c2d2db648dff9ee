/*
 * An error that ErrorDelivery hands on as it is, without wrapping.
 */
package exceptions;

public final class CancelException extends RuntimeException {
}
