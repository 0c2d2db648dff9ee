/*
 * ChannelResult's getOrThrow under its short name: the received element, or the failure thrown.
 */
package ah;

public final class p_2 {
    public static Object a(Object result) {
        if (result instanceof o_2) {
            Throwable cause = ((o_2) result).a;
            throw cause != null ? new IllegalStateException(cause) : new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
