/*
 * Abstract bidirectional list iterator over indexes 0 to size, with a cursor that sits between
 * elements. Subclasses supply get(i), and this class handles bounds and stepping. It throws
 * NoSuchElementException when stepped past either end.
 */
package app.location3;

import app.reflect.IoUtils;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends UnmodifiableListIterator {
    public int position;
    public final int size;

    public IndexedListIterator(int i, int i2) {
        super(0);
        // The start may equal size, which puts the cursor after the last element. Anything outside
        // 0..size throws IndexOutOfBoundsException.
        if (i2 < 0 || i2 > i) {
            throw new IndexOutOfBoundsException(IoUtils.badPositionIndex("index", i2, i));
        }
        this.size = i;
        this.position = i2;
    }

    public abstract Object get(int i);

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.position;
        // Reads at the old cursor and then advances, so nextIndex afterwards is one higher.
        this.position = i + 1;
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Moves left first and then reads, so next followed by previous returns the same element
        // twice.
        int i = this.position - 1;
        this.position = i;
        return get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 at the start, as ListIterator requires.
        return this.position - 1;
    }
}
