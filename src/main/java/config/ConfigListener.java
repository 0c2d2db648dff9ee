/*
 * Takes one value handed to it.
 */
package config;

public interface ConfigListener {
    void accept(Object obj);
}
