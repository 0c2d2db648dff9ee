/*
 * A ListenableFuture completed from outside: guava's AbstractFuture with set and setException
 * open to the code that holds it.
 */
package dispatch;

import com.google.common.util.concurrent.AbstractFuture;

import futures.SettableResult;

public class ResolvableResult<V> extends AbstractFuture<V> implements SettableResult<V> {
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
