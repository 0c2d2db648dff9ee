/*
 * Holds the error handler ErrorDelivery looks up; none is set unless a caller sets one.
 */
package plugins;

import functions.ErrorHandler;

public final class RxPlugins {
    public static volatile ErrorHandler errorHandler;
}
