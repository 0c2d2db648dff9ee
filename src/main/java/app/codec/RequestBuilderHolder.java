/*
 * A logging event being built: value is its extension, the settings it is encoded with.
 */
package app.codec;

public final class RequestBuilderHolder {
    public Object value;
}
