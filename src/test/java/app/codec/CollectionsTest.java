/*
 * Tests collection classes. They cover an array builder that shares its array with the built list
 * until the next add, and multimap stores whose per-key wrapped lists keep a running totalSize and
 * the key's map entry in step. Flat, key and map views remove through the store, view collections
 * of several kinds read and change their backing, index iterators fail fast, sets and maps follow
 * the equality rules of their kinds, and sealable builders finish once. TaskCache and
 * ListMultimapStore each hold a key-to-list map plus totalSize, and every change made through a
 * view is checked against both.
 */
package app.codec;

import app.collect.ListMultimapStore;

import collections.NamedMembers;
import collections.SealableList;

import com.google.common.collect.HashMultiset;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@SuppressWarnings({"rawtypes", "unchecked"})
public class CollectionsTest {
    // The wrapped list starts empty and detached; its first add stores the list in the cache map
    // under key, which the next test checks.
    private static WrappedCollection values(TaskCache cache, Object key, Object... items) {
        WrappedCollection list = new WrappedCollection(cache, key, new ArrayList(), null);
        list.addAll(Arrays.asList(items));
        return list;
    }

    // fail throws an AssertionError, which is caught too and then fails the isInstance check, so a
    // missing exception still fails with a readable message.
    private static void expectThrows(Class<? extends Throwable> type, Runnable call) {
        try {
            call.run();
            fail("expected " + type.getSimpleName());
        } catch (Throwable e) {
            assertTrue(e.toString(), type.isInstance(e));
        }
    }

    @Test
    public void arrayBuilderFreezesWithoutCopyingAndCopiesOnTheNextAdd() {
        ArrayBuilder builder = new ArrayBuilder();
        // An empty builder yields the shared EMPTY list.
        assertSame(FrozenList.EMPTY, builder.build());
        for (int i = 0; i < 5; i++) {
            builder.add(i);
        }
        FrozenList built = builder.build();
        // build hands over the builder's own array without copying it.
        assertSame(builder.elements, built.array);
        // The add after build copies first, so built keeps 0 to 4 while the builder moves on to 0
        // to 5.
        builder.add(5);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), built);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), builder.build());
        expectThrows(NullPointerException.class, () -> builder.add(null));
        // Index 5 is past built's five elements.
        expectThrows(IndexOutOfBoundsException.class, () -> built.get(5));
    }

    @Test
    public void wrappedListKeepsTotalSizeAndMapEntryInStep() {
        TaskCache cache = new TaskCache();
        WrappedCollection root = values(cache, "k", 1, 2, 3, 4);
        // The first add stores the wrapped list's own delegate object in the map.
        assertSame(root.delegate, cache.map.get("k"));
        assertEquals(4, cache.totalSize);
        // Sublist changes go through root: removing 2 and inserting 7 at sublist index 0, which is
        // root index 1, gives [1, 7, 3, 4].
        List sub = root.subList(1, 3);
        assertTrue(sub.remove((Object) 2));
        sub.add(0, 7);
        assertEquals(Arrays.asList(1, 7, 3, 4), root);
        // Clearing the two-element sublist lowers totalSize from 4 to 2.
        sub.clear();
        assertEquals(2, cache.totalSize);
        // retainAll with nothing removes the rest, and an emptied list loses its map key.
        root.retainAll(Arrays.asList());
        assertEquals(0, cache.totalSize);
        assertFalse(cache.map.containsKey("k"));
        // Another list is stored under the key; the emptied root adopts it and the old sublist is stale.
        WrappedCollection other = values(cache, "k", 9);
        assertEquals(Arrays.asList(9), root);
        assertSame(other.delegate, root.delegate);
        expectThrows(ConcurrentModificationException.class, sub::size);
        // Removing the only element through the iterator again clears both the count and the key.
        Iterator it = root.iterator();
        it.next();
        it.remove();
        assertEquals(0, cache.totalSize);
        assertFalse(cache.map.containsKey("k"));

        ListMultimapStore store = new ListMultimapStore();
        // Over a ListMultimapStore, mode reads 1 after the first add and subList returns the
        // random-access variant.
        WrappedCollection stored = new WrappedCollection(store, "s", new ArrayList(), null);
        stored.add("x");
        assertEquals(1, stored.mode);
        assertTrue(stored.subList(0, 1) instanceof RandomAccessWrappedCollection);
        stored.remove(0);
        assertEquals(0, store.totalSize);
        assertTrue(store.map.isEmpty());
    }

    @Test
    public void keySetAndFlatIteratorRemoveThroughTheStore() {
        TaskCache cache = new TaskCache();
        values(cache, "a", 1, 2);
        values(cache, "b", 3);
        values(cache, "c", 4, 5, 6);
        // The flat iterator walks keys in insertion order and each key's values in turn, and its
        // remove deletes through the store: 6 - 1 = 5.
        FlatEntryIterator entries = new FlatEntryIterator(cache);
        List seen = new ArrayList();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            seen.add(entry.getKey() + "=" + entry.getValue());
            if (entry.getKey().equals("b")) {
                entries.remove();
            }
        }
        assertEquals(Arrays.asList("a=1", "a=2", "b=3", "c=4", "c=5", "c=6"), seen);
        assertEquals(5, cache.totalSize);
        Set keys = cache.keys();
        // keys() returns the same view object each time.
        assertSame(keys, cache.keys());
        assertEquals(new HashSet(Arrays.asList("a", "c")), keys);
        // Removing key "a" takes both its values: 5 - 2 = 3.
        assertTrue(keys.remove("a"));
        assertEquals(3, cache.totalSize);
        // clear removes "c"'s three values and leaves the map empty.
        keys.clear();
        assertEquals(0, cache.totalSize);
        assertTrue(cache.map.isEmpty());
    }

    @Test
    public void viewCollectionReadsAndChangesEachBacking() {
        TaskCache cache = new TaskCache();
        values(cache, "a", 1, 2);
        values(cache, "b", 3);
        // Kind 0 over the cache sees one element per value (3), compares whole key-value pairs,
        // and removing a=1 lowers totalSize to 2.
        ViewCollection entries = new ViewCollection(0, cache);
        assertEquals(3, entries.size());
        assertTrue(entries.contains(new PairEntry("a", 2)));
        assertFalse(entries.contains(new PairEntry("a", 3)));
        assertTrue(entries.remove(new PairEntry("a", 1)));
        assertEquals(2, cache.totalSize);

        // Kind 2 and kind 5 over the multimap's map view, whose iterator refuses removal.
        Map asMap = cache.asMap();
        ViewCollection lists = new ViewCollection(2, asMap);
        assertTrue(lists.contains(Arrays.asList(3)));
        // Removing the list [3] drops key "b" and its one value.
        assertTrue(lists.remove(Arrays.asList(3)));
        assertEquals(1, cache.totalSize);
        assertEquals(Arrays.asList("a"), new ArrayList(cache.map.keySet()));
        // This constructor takes the map first and the kind second; removeAll of [[2]] removes
        // "a"'s remaining list.
        assertTrue(new ViewCollection((AbstractMap) asMap, 5).removeAll(Arrays.asList(Arrays.asList(2))));
        assertEquals(0, cache.totalSize);
        assertTrue(lists.isEmpty());

        // Kinds 1, 3 and 4 over an IndexedMap each read values in insertion order, so remove(1)
        // deletes the first entry holding 1, "x", and keeps "z".
        for (int kind : new int[] {1, 3, 4}) {
            IndexedMap map = new IndexedMap();
            map.put("x", 1);
            map.put("y", 2);
            map.put("z", 1);
            Collection view = new ViewCollection(kind, map);
            assertTrue(view.contains(2));
            assertEquals(Arrays.asList(1, 2, 1), new ArrayList(view));
            assertTrue(view.remove(1));
            assertEquals(Arrays.asList("y", "z"), new ArrayList(map.keySet()));
            view.clear();
            assertEquals(0, view.size());
        }
    }

    @Test
    public void indexIteratorsFailFastAndMapIteratorHasTwoModes() {
        IndexedMap map = new IndexedMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator it = map.entrySet().iterator();
        it.next();
        it.remove();
        // A second remove with no next in between throws IllegalStateException.
        expectThrows(IllegalStateException.class, it::remove);
        // Iteration resumes at "b" after the removal.
        assertEquals(new PairEntry("b", 2), it.next());
        // A put made outside the iterator makes its next call throw
        // ConcurrentModificationException.
        map.put("d", 4);
        expectThrows(ConcurrentModificationException.class, it::next);

        IndexedKeyMap keyed = new IndexedKeyMap();
        keyed.put("a", 1);
        keyed.put("b", 2);
        Iterator keys = keyed.keySet().iterator();
        assertEquals("a", keys.next());
        keys.remove();
        assertEquals("b", keys.next());
        assertFalse(keys.hasNext());
        // A removal from the map outside the key iterator makes the iterator's own remove fail.
        keyed.remove("b");
        expectThrows(ConcurrentModificationException.class, keys::remove);

        // Over an entry iterator, MapIterator returns values ("b"'s 2) and its remove deletes that
        // entry, leaving "c" and "d".
        MapIterator values = new MapIterator(map.entrySet().iterator());
        assertEquals(2, values.next());
        values.remove();
        assertEquals(Arrays.asList("c", "d"), new ArrayList(map.keySet()));
        NamedMembers named = new NamedMembers();
        named.A.put("n", 1);
        // Built over a NamedMembers instance, MapIterator returns the key "n" put above and
        // refuses remove.
        MapIterator names = new MapIterator(named);
        assertEquals("n", names.next());
        expectThrows(UnsupportedOperationException.class, names::remove);
    }

    @Test
    public void setsAndMapsCompareAsTheirKinds() {
        // Only iterator and size are given; equality and hashCode then follow the Set rules, so
        // the set equals a HashSet with the same elements in any order but not a List.
        AbstractImmutableSet set = new AbstractImmutableSet() {
            @Override
            public Iterator iterator() {
                return Arrays.asList("x", "y").iterator();
            }

            @Override
            public int size() {
                return 2;
            }
        };
        Set same = new HashSet(Arrays.asList("y", "x"));
        assertEquals(set, same);
        assertEquals(same.hashCode(), set.hashCode());
        assertNotEquals(set, new HashSet(Arrays.asList("x")));
        assertNotEquals(set, Arrays.asList("x", "y"));

        TaskCache first = new TaskCache();
        TaskCache second = new TaskCache();
        values(first, "k", 1);
        values(second, "k", 1);
        // asMap returns one cached view.
        assertSame(first.asMap(), first.asMap());
        // Caches compare by content; the hash is the map's hash and the text is the map's text.
        assertEquals(first, second);
        assertEquals(first.map.hashCode(), first.hashCode());
        assertEquals("{k=[1]}", first.toString());
        values(second, "k", 2);
        assertNotEquals(first, second);
        // removeAll returns true when any key is removed, even though "z" is absent.
        assertTrue(second.keys().removeAll(Arrays.asList("k", "z")));
        assertEquals(0, second.totalSize);

        // Only remove is overridden for deletion; removeAll with the multiset [1, 1, 2] deletes 1
        // and 2 and leaves {3}.
        SwitchableSet plain = new SwitchableSet(1) {
            final Set backing = new HashSet(Arrays.asList(1, 2, 3));

            @Override
            public Iterator iterator() {
                return backing.iterator();
            }

            @Override
            public int size() {
                return backing.size();
            }

            @Override
            public boolean remove(Object o) {
                return backing.remove(o);
            }
        };
        assertTrue(plain.removeAll(HashMultiset.create(Arrays.asList(1, 1, 2))));
        assertEquals(new HashSet(Arrays.asList(3)), plain);
        // The argument has four elements against the set's one, none present, so nothing changes
        // and false comes back.
        assertFalse(plain.removeAll(new HashSet(Arrays.asList(5, 6, 7, 8))));

        // With 1 over the pair array, the view lists only "value".
        EntryArrayView view = new EntryArrayView(1, new Object[] {"key", "value"});
        assertEquals(Arrays.asList("value"), view);
        // A null slot read through kind 0 throws NullPointerException.
        expectThrows(NullPointerException.class, () -> new EntryArrayView(0, new Object[] {null}).get(0));
    }

    @Test
    public void collectionHelpersBuildAndSeal() {
        assertEquals(Arrays.asList("x"), CollectionHelpers.wrapSingleton("x"));
        SealableList empty = CollectionHelpers.newBuilder();
        // Finishing an empty builder returns the shared EMPTY list, not the builder.
        assertSame(SealableList.EMPTY, CollectionHelpers.finalizeOrEmpty(empty));
        SealableList builder = CollectionHelpers.newBuilder();
        assertNotEquals(System.identityHashCode(empty), System.identityHashCode(builder));
        builder.add("a");
        // A non-empty builder is sealed in place and returned itself; afterwards both add and a
        // second finalizeOrEmpty throw.
        assertSame(builder, CollectionHelpers.finalizeOrEmpty(builder));
        assertEquals(Arrays.asList("a"), builder);
        expectThrows(UnsupportedOperationException.class, () -> builder.add("b"));
        expectThrows(UnsupportedOperationException.class, () -> CollectionHelpers.finalizeOrEmpty(builder));
    }
}
