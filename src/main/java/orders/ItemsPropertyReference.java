/*
 * A Kotlin property reference to OrdersState's items list, shared as one INSTANCE. Its get returns
 * the field itself from the state passed in.
 */
package orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(OrdersState.class, "items", "getItems()Ljava/util/List;");

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override // of.PropertyReference2, uf.KProperty
    public final Object get(Object obj) {
        return ((OrdersState) obj).items;
    }
}
