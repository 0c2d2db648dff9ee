/*
 * A constant with an integer code.
 */
package app.codec;

public interface IntValued {
    int getValue();
}
