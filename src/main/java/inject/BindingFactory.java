/*
 * A provider of one bound value: get gives it.
 */
package inject;

public interface BindingFactory {
    Object get();
}
