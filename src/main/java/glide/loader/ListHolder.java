/*
 * Holds a reference to a single list in a final field.
 */
package glide.loader;

import java.util.List;

public final class ListHolder {
    public final List items;

    public ListHolder(List list) {
        this.items = list;
    }
}
