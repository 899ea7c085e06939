/*
 * IndexedListIterator over an ImmutableList that reads each position through the list's get and
 * takes its size when built.
 */
package app.collections.immutable;

public final class ListElementIterator extends IndexedListIterator {

    public final ImmutableList list;

    public ListElementIterator(ImmutableList list, int index) {

        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object elementAt(int i) {
        return list.get(i);
    }
}
