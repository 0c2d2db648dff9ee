/*
 * Sends an error that has no consumer to the current thread's uncaught-exception handler, first
 * turning null into a NullPointerException and wrapping unexpected types.
 */
package app.codec;

import camera.session.UndeliverableException;
import exceptions.CancelException;
import exceptions.ProtocolException;
import functions.ErrorHandler;
import plugins.RxPlugins;

public abstract class ErrorDelivery {
    public static void deliverError(Throwable error) {
        if (error == null) {
            ErrorHandler unused = RxPlugins.errorHandler;
            // A null error becomes a NullPointerException with a message, so the handler always
            // gets a non-null throwable.
            error = new NullPointerException("onError called with a null Throwable.".concat(" Null values are generally not allowed in 3.x operators and sources."));
        } else if (!(error instanceof ProtocolException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CancelException)) {
            // Anything other than the five listed types is wrapped in UndeliverableException, with
            // the original kept as the cause.
            error = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, 7, error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // With no handler set on the thread, the thread group is returned and handles it instead.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
