/*
 * A logging event, built from its builder: extension is the builder's extension.
 */
package app.codec;

public final class nd_2 {
    public final Object extension;

    public nd_2(RequestBuilderHolder builder) {
        this.extension = builder.B;
    }
}
