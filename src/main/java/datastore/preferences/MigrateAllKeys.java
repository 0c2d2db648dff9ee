/*
 * ALL, the set that asks a preferences migration for every key (compared by identity).
 */
package datastore.preferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MigrateAllKeys {
    public static final Set ALL = new LinkedHashSet();
}
