package app.companies2;

import ac.r_2;

import app.companies.CompanyItem;

import java.util.List;

import nf.d_2;

import of.l_2;

public final class ItemMatcher extends l_2 implements d_2 {
    @Override // nf.d_2
    public final Object o(Object obj, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        r_2.h(list, "$noName_1");
        return Boolean.valueOf(obj instanceof CompanyItem);
    }

    public ItemMatcher(int arity) {
        super(arity);
    }
}
