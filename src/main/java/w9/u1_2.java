/*
 * An iterator that cannot remove.
 */
package w9;

import java.util.Iterator;

public abstract class u1_2 implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
