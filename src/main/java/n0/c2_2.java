/*
 * A list of quirks: a tells whether one of the given class is among them.
 */
package n0;

import java.util.ArrayList;
import java.util.List;

public final class c2_2 {
    private final List quirks;

    public c2_2(List quirks) {
        this.quirks = new ArrayList(quirks);
    }

    public boolean a(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
