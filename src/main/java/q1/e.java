/*
 * A hash map made with a starting capacity: the map a kind 8 holder starts with.
 */
package q1;

import java.util.HashMap;

public final class e extends HashMap {
    public e(int capacity) {
        super(capacity);
    }
}
