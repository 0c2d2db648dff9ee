/*
 * A failed channel result (kotlinx.coroutines' ChannelResult.Failed): nothing was received; a
 * holds the cause when the channel was closed.
 */
package ah;

public final class o_2 {
    public final Throwable a;

    public o_2(Throwable a) {
        this.a = a;
    }
}
