/*
 * Checks that IntArray behaves as a value: equal contents make equal objects, while a different
 * length or element breaks equality, and the hash and text follow List's rules. Also checks
 * IntArraySubList as a fixed-size view over a range of an int array that writes through to it.
 */
package intarray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class IntArrayTest {
    @Test
    public void intArrayHasValueSemantics() {
        IntArray a = new IntArray(new int[] {1, 2});
        assertEquals(a, new IntArray(new int[] {1, 2}));
        assertNotEquals(a, new IntArray(new int[] {1, 2, 3}));
        assertNotEquals(a, new IntArray(new int[] {1, 3}));
        // Follows List.hashCode: starting from 1, 31*1+1 = 32, then 31*32+2 = 994.
        assertEquals(994, a.hashCode());
        assertEquals("[1, 2]", a.toString());
        assertEquals("[]", IntArray.EMPTY.toString());
    }

    @Test
    public void subListIsAFixedSizeWriteThroughView() {
        int[] values = {9, 1, 2, 3, 2, 9};
        // Covers indices 1 to 4 of values, since the end is exclusive, giving [1, 2, 3, 2].
        IntArraySubList view = new IntArraySubList(1, 5, values);
        assertEquals(Arrays.asList(1, 2, 3, 2), view);
        assertEquals(Arrays.asList(1, 2, 3, 2).hashCode(), view.hashCode());
        // Indices are relative to the view. The 9s lie just outside the range at both ends, so
        // they are never found.
        assertEquals(1, view.indexOf(2));
        assertEquals(3, view.lastIndexOf(2));
        assertEquals(-1, view.lastIndexOf(9));
        assertFalse(view.contains(9));
        // set returns the old 3 and writes into values[1 + 2], the backing array.
        assertEquals(Integer.valueOf(3), view.set(2, 7));
        assertEquals(7, values[3]);
        List<Integer> inner = view.subList(1, 3);
        assertEquals(Arrays.asList(2, 7), inner);
        // Equal to a view over a different array, so equality compares the elements, not the array
        // or the offsets.
        assertEquals(new IntArraySubList(0, 2, new int[] {2, 7}), inner);
        assertTrue(view.subList(2, 2).isEmpty());
        assertEquals("[1, 2, 7, 2]", view.toString());
        try {
            view.add(4);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // values has an index 5, but the bound here is the view's size of 4.
            view.get(4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
