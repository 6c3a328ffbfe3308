/*
 * Keeps key-value pairs in insertion order as a doubly linked chain of c_2 entries, found by a
 * linear scan with equals, and lets iterators keep going through removals made while they run.
 * Every iterator handed out is registered in a weak map, and before l unlinks an entry it calls b
 * on each registered iterator so that iterator can move its own references off the entry while the
 * entry's links are still intact. a_2 and b_3 walk forward and backward through the shared e_2
 * logic with the two step directions swapped, and d_2 walks forward while also reaching entries
 * appended after it started. Entries cannot be changed once added.
 */
package k;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class b_2<K, V> implements Iterable<Map.Entry<K, V>> {
    // first entry
    c_2<K, V> g;
    // last entry
    private c_2<K, V> h;
    // live iterators, told about every removal
    private final WeakHashMap<f_2<K, V>, Boolean> i = new WeakHashMap<>();
    // number of entries
    private int j = 0;

    public b_2() {
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at the last entry and stops after the first.
        b_3<K, V> descendingIterator = new b_3<>(h, g);
        i.put(descendingIterator, false);
        return descendingIterator;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof b_2)) {
            return false;
        }

        b_2<?, ?> other = (b_2<?, ?>) obj;

        // Sizes are checked first so that the pairwise walk only has to compare entries in order;
        // the same pairs in a different order are not equal.
        if (this.size() != other.size()) {
            return false;
        }

        Iterator<Map.Entry<K, V>> thisIterator = this.iterator();
        Iterator<? extends Object> otherIterator = other.iterator();

        while (thisIterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> next = thisIterator.next();
            Object otherNext = otherIterator.next();

            if ((next == null && otherNext != null) || (next != null && !next.equals(otherNext))) {
                return false;
            }
        }

        return !thisIterator.hasNext() && !otherIterator.hasNext();
    }

    public Map.Entry<K, V> f() {
        return g;
    }

    // finds the entry for the key, or null
    protected c_2<K, V> g(K key) {
        c_2<K, V> node = g;
        // Linear in the number of entries; keys are compared with the stored key's equals.
        while (node != null && !node.g.equals(key)) {
            node = node.i;
        }
        return node;
    }

    // iterator that also visits entries appended while iterating
    public d_2 h() {
        d_2 iterator = new d_2();
        i.put(iterator, false);
        return iterator;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            // Sums entry hashes, so maps that are equal, with equal entries in equal order, get
            // equal hashes.
            hash += it.next().hashCode();
        }
        return hash;
    }

    public Map.Entry<K, V> i() {
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        a_2<K, V> it = new a_2<>(g, h);
        i.put(it, false);
        return it;
    }

    // appends a new entry at the end
    c_2<K, V> j(K key, V value) {
        c_2<K, V> newEntry = new c_2<>(key, value);
        j++;

        // A first entry becomes both head and tail; otherwise it is linked after the old tail.
        if (h == null) {
            g = h = newEntry;
            return newEntry;
        }

        h.i = newEntry;
        newEntry.j = h;
        h = newEntry;
        return newEntry;
    }

    // returns the existing value, or appends the pair and returns null
    public V k(K key, V value) {
        // Existing keys keep their value: k("a", 2) on a map holding a=1 returns 1 and changes
        // nothing.
        c_2<K, V> entry = g(key);
        if (entry != null) {
            return entry.h;
        }
        j(key, value);
        return null;
    }

    // removes the key and returns its value, or null
    public V l(K key) {
        c_2<K, V> entry = g(key);
        if (entry == null) {
            return null;
        }
        j--;

        // Iterators are told before unlinking, while the entry's next and previous links still let
        // them step past it.
        if (!i.isEmpty()) {
            for (f_2<K, V> it : i.keySet()) {
                it.b(entry);
            }
        }

        // Relinks the neighbours and moves head or tail when the entry was first or last; removing
        // B from A, B, C links A to C.
        if (entry.j != null) {
            entry.j.i = entry.i;
        } else {
            g = entry.i;
        }

        if (entry.i != null) {
            entry.i.j = entry.j;
        } else {
            h = entry.j;
        }

        entry.i = null;
        entry.j = null;
        return entry.h;
    }

    public int size() {
        return j;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Entries a=1 and b=2 give "[a=1, b=2]".
        builder.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            builder.append(it.next().toString());
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    static class c_2<K, V> implements Map.Entry<K, V> {
        // key
        final K g;
        // value
        final V h;
        // next entry
        c_2<K, V> i;
        // previous entry
        c_2<K, V> j;

        c_2(K key, V value) {
            this.g = key;
            this.h = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }

            if (!(obj instanceof c_2)) {
                return false;
            }

            c_2<?, ?> other = (c_2<?, ?>) obj;
            return g.equals(other.g) && h.equals(other.h);
        }

        @Override
        public K getKey() {
            return g;
        }

        @Override
        public V getValue() {
            return h;
        }

        @Override
        public int hashCode() {
            // Equal entries, which have equal keys and values, give the same hash.
            return g.hashCode() ^ h.hashCode();
        }

        @Override
        public V setValue(V value) {
            // Key and value are final, so entries are read-only.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return g + "=" + h;
        }
    }

    private static class b_3<K, V> extends e_2<K, V> {
        b_3(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        /**
         * In this reverse walk, stepping back toward the start follows next links and advancing
         * follows previous links.
         */
        @Override
        c_2<K, V> c(c_2<K, V> node) {
            return node.i;
        }

        @Override
        c_2<K, V> d(c_2<K, V> node) {
            return node.j;
        }
    }

    static class a_2<K, V> extends e_2<K, V> {
        a_2(c_2<K, V> start, c_2<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        /**
         * In this forward walk, stepping back follows previous links and advancing follows next
         * links.
         */
        @Override
        c_2<K, V> c(c_2<K, V> node) {
            return node.j;
        }

        @Override
        c_2<K, V> d(c_2<K, V> node) {
            return node.i;
        }
    }

    private abstract static class e_2<K, V> extends f_2<K, V> implements Iterator<Map.Entry<K, V>> {
        // last entry to visit
        c_2<K, V> g;
        // entry returned by the next call to next()
        c_2<K, V> h;

        e_2(c_2<K, V> start, c_2<K, V> expectedEnd) {
            this.g = expectedEnd;
            this.h = start;
        }

        // steps from the end entry back towards the start
        abstract c_2<K, V> c(c_2<K, V> node);

        // steps from the current entry towards the end
        abstract c_2<K, V> d(c_2<K, V> node);

        /**
         * There is no successor once the end entry has been returned, or once removals have
         * emptied the range and cleared the end.
         */
        private c_2<K, V> f() {
            if (h == g || g == null) {
                return null;
            }

            return d(h);
        }

        @Override
        public void b(c_2<K, V> entry) {
            // If the only entry left to visit is removed, both references are cleared and hasNext
            // turns false.
            if (g == entry && entry == h) {
                h = null;
                g = null;
            }

            // The end moves first so that the f call below compares against the new end: walking
            // A, B, C forward with next B and end C, removing B sets next to C, while removing C
            // instead moves the end back to B so the walk stops after B.
            if (g == entry) {
                g = c(g);
            }

            if (h == entry) {
                h = f();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            c_2<K, V> result = h;
            h = f();
            return result;
        }

        @Override
        public boolean hasNext() {
            return h != null;
        }
    }

    // notified before an entry is unlinked
    public static abstract class f_2<K, V> {
        /**
         * Called by b_2.l before the entry is unlinked.
         */
        abstract void b(c_2<K, V> entry);
    }

    public class d_2 extends f_2<K, V> implements Iterator<Map.Entry<K, V>> {
        // last returned entry
        private c_2<K, V> g;
        // true until the first entry has been returned
        private boolean h = true;

        d_2() {
        }

        @Override
        void b(c_2<K, V> entry) {
            // If the last returned entry is removed, the iterator steps back to its previous
            // entry, whose next link will then skip the removed one; removing the first entry puts
            // the iterator back into its not-started state.
            if (entry == g) {
                g = g.j;
                h = g == null;
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            if (h) {
                h = false;
                g = b_2.this.g;
            } else {
                // Reads the live next link, so entries appended after the last returned one are
                // still visited.
                g = (g != null) ? g.i : null;
            }
            return g;
        }

        @Override
        public boolean hasNext() {
            if (h) {
                return b_2.this.g != null;
            }
            // After A and B have been returned and C is appended, B's next link is C, so this
            // turns true again.
            return g != null && g.i != null;
        }
    }
}
