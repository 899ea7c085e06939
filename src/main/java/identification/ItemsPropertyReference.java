/*
 * A property reference to IdentificationPassportState.items. The single itemsReference instance
 * reads the list field directly from a given state object.
 */
package identification;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsPropertyReference extends PropertyReference1Impl {

    public static final ItemsPropertyReference itemsReference = new ItemsPropertyReference(IdentificationPassportState.class, "items", "getItems()Ljava/util/List;");
    @Override
    public final Object get(Object receiver) {
        // Casts the receiver, so only IdentificationPassportState objects are accepted.
        return ((IdentificationPassportState) receiver).items;
    }

    public ItemsPropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
