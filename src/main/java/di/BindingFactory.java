/*
 * A provider of one bound value: get gives it.
 */
package di;

public interface BindingFactory {
    Object get();
}
