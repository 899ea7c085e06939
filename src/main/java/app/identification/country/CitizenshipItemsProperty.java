/*
 * Property reference that reads the items list of an IdentificationCitizenshipState and is exposed
 * as one static instance. get casts its receiver, so a receiver of any other type throws
 * ClassCastException.
 */
package app.identification.country;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CitizenshipItemsProperty extends PropertyReference1Impl {
    public static final CitizenshipItemsProperty itemsProperty = new CitizenshipItemsProperty(IdentificationCitizenshipState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((IdentificationCitizenshipState) receiver).items;
    }

    public CitizenshipItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
