/*
 * A property reference that reads the items list of a SupportState. get casts its argument, so
 * passing any other type throws ClassCastException.
 */
package app.referrals2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty instance = new ItemsProperty(SupportState.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SupportState) obj).items;
    }
}
