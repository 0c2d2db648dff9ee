/*
 * The name of the encoding a payload is in, such as "proto" or "json".
 */
package app.events;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
