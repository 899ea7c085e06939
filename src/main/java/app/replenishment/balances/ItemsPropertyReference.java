/*
 * A property reference to the items list of ReplenishmentSourcesState, shared as ITEMS. Its get
 * casts the receiver and reads the field directly instead of calling the getter named in the
 * descriptor string.
 */
package app.replenishment.balances;

import kotlin.jvm.internal.PropertyReference1Impl;

@SuppressWarnings("ConstantConditions")
public final class ItemsPropertyReference extends PropertyReference1Impl {

    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(ReplenishmentSourcesState.class, "items", "getItems()Ljava/util/List;");

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object _this) {
        return ((ReplenishmentSourcesState) _this).items;
    }
}
