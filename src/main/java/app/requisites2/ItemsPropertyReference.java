/*
 * Gives a reflective handle to the items list of RequisitesPopUpState through the one shared ITEMS
 * instance, so code can select that list by property.
 */
package app.requisites2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference ITEMS;

    static {
        ITEMS = new ItemsPropertyReference(RequisitesPopUpState.class, "items", "getItems()Ljava/util/List;");
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly; an argument of any other type throws ClassCastException.
        return ((RequisitesPopUpState) obj).items;
    }

    public ItemsPropertyReference(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
