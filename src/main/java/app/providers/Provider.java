/*
 * A provider: get gives the value it stands for, built when asked.
 */
package app.providers;

public interface Provider {
    Object get();
}
