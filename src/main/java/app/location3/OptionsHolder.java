/*
 * Abstract read-only random-access list built on size() and get(i). The indexed add, addAll,
 * remove and set throw UnsupportedOperationException. Search, equality, hashing, iteration and
 * sub-listing are all derived from size() and get(i). Sub-lists are ImmutableSubList views, with
 * shortcuts for the full and empty range. Iteration goes through ApiOptions, and empty lists share
 * one iterator.
 */
package app.location3;

import app.reflect.IoUtils;
import helpers.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class OptionsHolder extends ImmutableCollection implements List, RandomAccess {
    public static final ApiOptions EMPTY_ITERATOR = new ApiOptions(FeatureHolder.EMPTY, 0);

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        // Null is never found, because indexOf returns -1 for it.
        return indexOf(obj) >= 0;
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        // The array must hold at least size() slots; the count written is returned.
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another List of the same size can be equal, and element order matters.
        if ((obj instanceof List) && size() == ((List) obj).size()) {
            // A list without RandomAccess is compared element by element through iterators instead
            // of get(i).
            if (!(obj instanceof RandomAccess)) {
                ApiOptions listIterator = listIterator(0);
                Iterator it = ((List) obj).iterator();
                do {
                    if (!listIterator.hasNext()) {
                        // This side is exhausted, so the lists match only if the other side is
                        // exhausted too.
                        return !it.hasNext();
                    }
                } while (it.hasNext() && Objects.equal(listIterator.next(), it.next()));
                return false;
            }
            int size = size();
            int i2 = 0;
            while (true) {
                if (i2 < size) {
                    // The first differing index breaks the loop and falls through to false.
                    if (!Objects.equal(get(i2), ((List) obj).get(i2))) {
                        break;
                    } else {
                        i2++;
                    }
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.List
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same formula as List.hashCode: start at 1, multiply by 31 and add each element's
            // hash. So [a, b] gives (31+h(a))*31+h(b); get must not yield null here.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument is never searched for, and both index methods return -1 for it.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scans backward so the highest matching index is found first.
            for (int size = size() - 1; size >= 0; size--) {
                if (obj.equals(get(size))) {
                    return size;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public OptionsHolder subList(int i, int i2) {
        IoUtils.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list, an empty range the shared EMPTY, and anything else a
        // view. For example, subList(2,5) on a size-10 list gives a view at offset 2 with length
        // 3.
        return i3 == size() ? this : i3 == 0 ? FeatureHolder.EMPTY : new ImmutableSubList(this, i, i3);
    }

    @Override // java.util.List
    public final ApiOptions listIterator(int i) {
        int size = size();
        // index may equal size, which gives an iterator positioned after the last element.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(IoUtils.badPositionIndex("index", i, size));
        }
        // Empty lists share EMPTY_ITERATOR, whose cursor can never move because both directions
        // are exhausted.
        return isEmpty() ? EMPTY_ITERATOR : new ApiOptions(this, i);
    }
}
