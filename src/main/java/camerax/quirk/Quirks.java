/*
 * A list of quirks: contains tells whether one of the given class is among them.
 */
package camerax.quirk;

import java.util.ArrayList;
import java.util.List;

public final class Quirks {
    private final List quirks;

    public Quirks(List quirks) {
        this.quirks = new ArrayList(quirks);
    }

    public boolean contains(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
