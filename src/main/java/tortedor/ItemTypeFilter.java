package tortedor;

import ac.r_2;

import app.acts.ActItem;

import java.util.List;

import nf.d_2;

import of.l_2;

// Returns true when the item is an ActItem.
public final class ItemTypeFilter extends l_2 implements d_2 {

    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object o(Object item, Object noName1, Object index) {
        // The list and index are cast only to enforce their types; neither affects the result,
        // which depends on the item alone.
        List list = (List) noName1;
        ((Number) index).intValue();
        r_2.h(list, "$noName_1");

        return item instanceof ActItem;
    }
}
