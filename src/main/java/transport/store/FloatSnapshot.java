/*
 * The five values a FloatValues is built from.
 */
package transport.store;

public final class FloatSnapshot {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
