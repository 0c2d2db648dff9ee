/*
 * A provider that builds its value once: the first get asks the provider it wraps, later ones give
 * the same value.
 */
package v2;

public final class h_2 implements xc.b_2 {
    private xc.b_2 provider;
    private Object value;

    public h_2(xc.b_2 provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
