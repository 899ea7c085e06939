/*
 * List backed by an array where only the first length slots count. get checks the index against
 * length, not the array size, and copyIntoArray copies just those slots. EMPTY is a shared
 * zero-length instance.
 */
package app.collections.immutable;

import app.migration.BadgeUtils;

public final class RegularImmutableList extends ImmutableList {

	public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
	public final transient Object[] elements;
	public final transient int length;

	public RegularImmutableList(int length, Object[] elements) {

		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int endOffset() {
		return length;
	}

	@Override
	public final int startOffset() {
		return 0;
	}

	@Override
	public final Object get(int index) {

        BadgeUtils.checkElementIndex(index, length);

		Object object = elements[index];

        // A null slot fails on read instead of being returned.
        object.getClass(); //Throws NPE

		return object;
	}

	@Override
	public final Object[] internalArray() {
		return elements;
	}

	@Override
	public final int copyIntoArray(Object[] dst) {

		int size = this.length;

		System.arraycopy(elements, 0, dst, 0, size);

		return size;
	}

	@Override
	public final int size() {
		return length;
	}
}
