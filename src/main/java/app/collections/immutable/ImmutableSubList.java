/*
 * A view of length consecutive elements of parentList starting at offset, sharing the parent's
 * backing array instead of copying it. Reads shift the index by offset. Start and end offsets are
 * added to the parent's so they point into that shared array.
 */
package app.collections.immutable;

import app.migration.BadgeUtils;

public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList parentList;

    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(ImmutableList parentList, int offset, int length) {

        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endOffset() {
        return parentList.startOffset() + offset + length;
    }

    @Override
    public final int startOffset() {
        return parentList.startOffset() + offset;
    }

    @Override
    public final Object get(int index) {

        BadgeUtils.checkElementIndex(index, length);

        return parentList.get(index + offset);
    }

    @Override
    public final Object[] internalArray() {
        return parentList.internalArray();
    }

    public final ImmutableList subList(int fromIndex, int toIndex) {

        BadgeUtils.checkPositionIndexes(fromIndex, toIndex, length);

        final int offset1 = this.offset;

        // Nested ranges are re-based onto the parent instead of wrapping this view: with offset 2,
        // subList(1, 3) becomes parentList.subList(3, 5).
        return parentList.subList(fromIndex + offset1, toIndex + offset1);
    }

    @Override
    public final int size() {
        return length;
    }
}
