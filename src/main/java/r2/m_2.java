/*
 * The set that asks a preferences migration for every key (compared by identity).
 */
package r2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class m_2 {
    public static final Set a = new LinkedHashSet();
}
