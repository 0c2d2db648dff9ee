/*
 * A registration with the location client and the callback it calls back on.
 */
package tracking;

public final class CallbackRegistration {
    public final Callback callback;

    public CallbackRegistration(Callback callback) {
        this.callback = callback;
    }

    /** The callback that the location client's caller hands in; zzc calls it back. */
    public interface Callback {
        void zzc();
    }
}
