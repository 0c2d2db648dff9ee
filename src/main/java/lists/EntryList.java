/*
 * A list of string entries, in the order they are added.
 */
package lists;

import java.util.ArrayList;

import strings.StringEntry;

public final class EntryList extends ArrayList<StringEntry> {
}
