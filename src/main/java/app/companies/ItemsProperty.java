/*
 * Reflective property reference for CompaniesState.items. get returns the given state's list
 * itself rather than a copy, and the cast fails for any other object type.
 */
package app.companies;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {

    public static final ItemsProperty itemsProperty = new ItemsProperty(CompaniesState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CompaniesState) obj).items;
    }
}
