package documentsadapter;

import ac.r_2;

import app.documents2.DocumentItem;

import java.util.List;

import nf.d_2;

import of.l_2;

public final class ItemTypeFilter extends l_2 implements d_2 {

    public ItemTypeFilter(int i) {
        super(i);
    }

    @Override
    public final Object o(Object item, Object noName1, Object index) {
        // As with the act filter, only the item's type decides the match; the list and position
        // are cast and then ignored.
        List list = (List) noName1;
        ((Number) index).intValue();
        r_2.h(list, "$noName_1");

        return item instanceof DocumentItem;
    }
}
