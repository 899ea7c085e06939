/*
 * List iterator over an OptionsHolder that reads each element by index through the holder's own
 * get.
 */
package app.location3;

public final class ApiOptions extends IndexedListIterator {
    public final OptionsHolder list;

    public ApiOptions(OptionsHolder optionsHolder, int i) {
        super(optionsHolder.size(), i);
        this.list = optionsHolder;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }
}
