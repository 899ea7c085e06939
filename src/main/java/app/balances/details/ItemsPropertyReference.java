/*
 * Kotlin property reference to BalanceDetailsState.items, shared as the single ITEMS instance. Its
 * get reads the field directly from the receiver.
 */
package app.balances.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {

    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(BalanceDetailsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return ((BalanceDetailsState)receiver).items;
    }

    public ItemsPropertyReference(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
