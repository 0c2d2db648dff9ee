/*
 * Collects the entries of one record in the order they are added: key fields and tags.
 */
package entries;

import java.util.ArrayList;

public final class EntrySink extends ArrayList<Object> {
}
