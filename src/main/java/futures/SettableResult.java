/*
 * A result that is completed once, with a value or with a failure.
 */
package futures;

public interface SettableResult<V> {
    boolean set(V value);

    boolean setException(Throwable throwable);
}
