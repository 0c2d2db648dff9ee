/*
 * The shared iterator with no elements, the JDK's.
 */
package app.codec;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();
}
