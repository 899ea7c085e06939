package app.model;

import java.util.List;

/**
 * One page of a paged list of the ticket service: the items read from the numbered keys and the
 * server's total count of entries (total_count), which may exceed the items of this page.
 */
public final class ItemsWrapper<T> {
    public final List<T> items;
    public final long total;

    public ItemsWrapper(List<T> items, long total) {
        this.items = items;
        this.total = total;
    }
}
