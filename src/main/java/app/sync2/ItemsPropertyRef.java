/*
 * Property reference to the items field of DocumentGroupsState, shared through INSTANCE. Its get
 * casts the receiver and reads the field, so a receiver of any other type throws
 * ClassCastException.
 */
package app.sync2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyRef extends PropertyReference1Impl {
    public static final ItemsPropertyRef INSTANCE = new ItemsPropertyRef(DocumentGroupsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object receiver) {
        return ((DocumentGroupsState) receiver).items;
    }

    public ItemsPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
