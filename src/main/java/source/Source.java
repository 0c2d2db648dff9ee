/*
 * A source of events that a Registrar listens to through a SourceAdapter.
 */
package source;

public interface Source {
}
