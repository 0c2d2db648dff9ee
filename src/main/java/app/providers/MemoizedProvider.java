/*
 * A provider that builds its value once: the first get asks the provider it wraps, later ones give
 * the same value.
 */
package app.providers;

public final class MemoizedProvider implements Provider {
    private Provider provider;
    private Object value;

    public MemoizedProvider(Provider provider) {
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
