/*
 * Holds the listeners registered with it, each a SourceAdapter, in the order they are added.
 */
package registrar;

import java.util.ArrayList;

import source.SourceAdapter;

public final class Registrar extends ArrayList<SourceAdapter> {
}
