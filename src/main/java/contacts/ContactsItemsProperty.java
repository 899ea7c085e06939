/*
 * Kotlin property reference to ContactsState.items; get reads the field directly, so callers can
 * select the item list out of a state.
 */
package contacts;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactsItemsProperty extends PropertyReference1Impl {
    public static final ContactsItemsProperty INSTANCE = new ContactsItemsProperty(ContactsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ContactsState) obj).items;
    }

    public ContactsItemsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
