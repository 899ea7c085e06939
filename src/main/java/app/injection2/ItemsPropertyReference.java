/*
 * Singleton Kotlin property reference whose get casts the receiver to TicketCreationUiState and
 * returns its items field directly.
 */
package app.injection2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {
    public static final ItemsPropertyReference ITEMS = new ItemsPropertyReference(TicketCreationUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type throws ClassCastException.
        return ((TicketCreationUiState) receiver).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
