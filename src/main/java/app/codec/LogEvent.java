/*
 * A logging event, built from its builder: extension is the builder's extension.
 */
package app.codec;

public final class LogEvent {
    public final Object extension;

    public LogEvent(RequestBuilderHolder builder) {
        this.extension = builder.value;
    }
}
