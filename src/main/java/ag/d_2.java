/*
 * The key of the continuation interceptor (kotlin.coroutines.ContinuationInterceptor.Key); A is
 * its one instance, which h_2 looks up under the real key.
 */
package ag;

public final class d_2 {
    public static final d_2 A = new d_2();

    private d_2() {
    }
}
