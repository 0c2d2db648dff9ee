/*
 * A registration with the location client and the callback it calls back on.
 */
package tracking;

public final class CallbackRegistration {
    public final Callback callback;

    public CallbackRegistration(Callback callback) {
        this.callback = callback;
    }

    /** The callback that the location client's caller hands in, called back through callBack. */
    public interface Callback {
        void callBack();
    }
}
