/*
 * Read-only random-access list base: subclasses supply size and get, and every query, equality
 * check, hash and iteration here is built on those two calls. Mutators throw
 * UnsupportedOperationException. subList returns the list itself, the shared empty list or an
 * ImmutableSubList view over the same elements. Iterators are ListElementIterator cursors that
 * read through get.
 */
package app.collections.immutable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.migration.BadgeUtils;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * Shared by all empty lists. Its index is always 0 and can never move, because both hasNext
     * and hasPrevious are false. It reads its own empty list, since RegularImmutableList.EMPTY is
     * still null while a first RegularImmutableList initializes this class.
     */
    public static final ListElementIterator EMPTY_ITERATOR = new ListElementIterator(new RegularImmutableList(0, new Object[0]),0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        // Because indexOf returns -1 for null, contains(null) is always false.
        return indexOf(target) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] dst) {

        final int size = size();

        // dst must have room for size elements starting at index 0; the count written is returned.
        for (int i = 0; i < size; ++i) dst[i] = get(i);

        return size;
    }

    @Override
    public final boolean equals(Object object) {

        boolean flag = false;

        if (object == this) {
            flag = true;
        }
        else {
            // Any List with the same elements in the same order is equal, whatever its class.
            if (object instanceof List) {

                final List list = (List) object;
                final int size = size();

                if (size == list.size()) {
                    if (list instanceof RandomAccess) { //RandomAccess -> it's indexes are fast, so don't use "iterator"
                        for (int i = 0; i < size; i++) {
                            Object a, b;
                            a= get(i);
                            b = list.get(i);
                            if (a == b || a != null && a.equals(b)) continue;
                            return false;
                        }
                        return true;
                    }

                    // Sizes already match, yet both iterators are still checked for running out,
                    // so a list whose iteration disagrees with its size is unequal.
                    ListIterator listIterator = listIterator(0);
                    Iterator iterator = list.iterator();
                    Object a, b;

                    while (listIterator.hasNext()) {
                        if (!iterator.hasNext())
                            return false;
                        a = listIterator.next();
                        b = iterator.next();
                        if (a != b  && (a == null || !a.equals(b)))
                            return false;
                    }

                    return !iterator.hasNext();
                }
            }
        }

        return flag;
    }

    @Override
    public final int hashCode() {

        int hc = 1;

        // Same formula as java.util.List.hashCode: for elements a, b the result is 31*(31*1 +
        // a.hashCode()) + b.hashCode().
        for (int i = 0, j = size(); i < j; i++) hc = 31 * hc + (get(i)).hashCode();

        return hc;
    }

    @Override
    public final int indexOf(Object value) {

        int foundAt = -1;

        // Null is never found, so null lookups return -1 without scanning.
        if (value == null) return foundAt;

        int i = 0;
        for (int j = size(); i < j; i++) {
            if (value.equals(get(i))) {
                foundAt = i;
                break;
            }
        }

        return foundAt;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object value) {

        int foundAt = -1;

        if (value == null) return foundAt;

        // Scans from the end, so the first hit is the highest matching index.
        for (int i = size() -1; i >= 0; i--) {
            if (value.equals(get(i))) {
                foundAt = i;
                break;
            }
        }

        return foundAt;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ImmutableList subList(int fromIndex, int toIndex) {

        BadgeUtils.checkPositionIndexes(fromIndex, toIndex, this.size());

        int l = toIndex - fromIndex;

        // Example with size 5: subList(0, 5) returns this, subList(2, 2) the shared EMPTY, and
        // subList(1, 3) an ImmutableSubList with offset 1 and length 2.
        if (l == this.size()) return this;

        return l == 0 ? RegularImmutableList.EMPTY : new ImmutableSubList(this, fromIndex, l);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ListElementIterator listIterator(int index) {

        final int size = size();

        // index may equal size, which places the cursor after the last element. For an empty list
        // only 0 passes, matching the position of EMPTY_ITERATOR.
        if (index < 0 || index > size) throw new IndexOutOfBoundsException( BadgeUtils.outOfBoundsMessage("index", index, size));

        // Empty lists share one iterator instance
        return isEmpty() ? EMPTY_ITERATOR : new ListElementIterator(this, index);
    }
}
