/*
 * Wraps a Source so that a Registrar holds the adapter, not the source itself.
 */
package source;

public final class SourceAdapter {
    public final Source source;

    public SourceAdapter(Source source) {
        this.source = source;
    }
}
