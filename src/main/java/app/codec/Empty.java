/*
 * Base of the read-only lists over arrays (FrozenList, EntryArrayView): subclasses give get and
 * size, and every change is refused as AbstractList refuses it.
 */
package app.codec;

import java.util.AbstractList;

public abstract class Empty extends AbstractList {
    // ArrayBuilder.build reads this field before it makes a list and uses nothing of it.
    public static final ArrayFactory FACTORY = new ArrayFactory();
}
