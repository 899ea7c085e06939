/*
 * Immutable list backed by an array, where only the first length slots are elements. EMPTY is the
 * shared zero-length instance.
 */
package app.location3;

import app.reflect.IoUtils;

public final class FeatureHolder extends OptionsHolder {
    public static final FeatureHolder EMPTY = new FeatureHolder(0, new Object[0]);
    /**
     * Slots at or past length are not part of the list, and copyIntoArray copies only the first
     * length of them.
     */
    public final transient Object[] elements;
    public final transient int length;

    public FeatureHolder(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int getEndOffset() {
        return this.length;
    }

    @Override
    public final int getStartOffset() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not against the array's size.
        IoUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        // getClass() throws NullPointerException on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
