/*
 * The type of the error handler RxPlugins holds.
 */
package functions;

public interface ErrorHandler {
}
