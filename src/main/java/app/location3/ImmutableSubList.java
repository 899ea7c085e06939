/*
 * Read-only window of length elements starting at offset in a parent OptionsHolder. It reads
 * through the parent's storage instead of copying it.
 */
package app.location3;

import app.reflect.IoUtils;

public final class ImmutableSubList extends OptionsHolder {
    public final transient int length;
    public final OptionsHolder parent;
    public final transient int offset;

    public ImmutableSubList(OptionsHolder optionsHolder, int i, int i2) {
        this.parent = optionsHolder;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int getEndOffset() {
        // Offsets add up to absolute positions, so a window at 2 inside a window at 3 starts at 5.
        return this.parent.getStartOffset() + this.offset + this.length;
    }

    @Override
    public final int getStartOffset() {
        return this.parent.getStartOffset() + this.offset;
    }

    @Override
    public final Object get(int i) {
        IoUtils.checkElementIndex(i, this.length);
        // The index is checked against this window's length and then shifted by offset into the
        // parent.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final OptionsHolder subList(int i, int i2) {
        IoUtils.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        // The nested range is asked of the parent, so subList(1,3) on a view at offset 4 requests
        // range 5 to 7 from the parent.
        return this.parent.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }
}
