/*
 * Cursor over a fixed number of positions that leaves element lookup to elementAt in subclasses.
 * index sits between elements: next reads at index and then advances, while previous steps back
 * and then reads. Every mutating operation throws UnsupportedOperationException.
 */
package app.collections.immutable;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.migration.BadgeUtils;

// List iterator that reads elements by position
public abstract class IndexedListIterator implements ListIterator {

	/**
	 * Set once; hasNext compares against this stored value, not a live size.
	 */
	public final int size;

	public int index;

	public IndexedListIterator(int size, int index) {

		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(
					BadgeUtils.outOfBoundsMessage("index", index, size));
		}

		this.size = size;
		this.index = index;
	}

	public abstract Object elementAt(int index);

	@Override
	public final boolean hasNext() {
		return index < size;
	}

	@Override
	public final boolean hasPrevious() {
		return index > 0;
	}

	@Override
	public final Object next() {

		if (!hasNext()) throw new NoSuchElementException();
		return elementAt(index++);
	}

	@Override
	public final int nextIndex() {
		return index;
	}

	@Override
	public final Object previous() {

		if (!hasPrevious()) throw new NoSuchElementException();
		// Example with size 3 and index 3: hasNext is false, and previous returns elementAt(2) and
		// leaves index at 2.
		return elementAt(--index);
	}

	@Override
	public final int previousIndex() {
		return index - 1;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void set(Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void add(Object element) {
		throw new UnsupportedOperationException();
	}
}
