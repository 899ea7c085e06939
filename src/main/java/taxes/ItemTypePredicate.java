package taxes;

import ac.r_2;

import java.util.List;

import nf.d_2;

import of.l_2;

import app.taxes.TaxesItem;

/**
 * Row predicate that matches only list items which are TaxesItem instances; the list and index
 * arguments are accepted but ignored.
 */
public final class ItemTypePredicate extends l_2 implements d_2 {
    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        // The list is still checked for null even though its value is unused.
        r_2.h(list, "$noName_1");
        return obj instanceof TaxesItem;
    }

    public ItemTypePredicate(int arity) {
        super(arity);
    }
}
