package app.identification.country;

import runtime.PropertyReference2;

/**
 * Property reference to the items of IdentificationCitizenshipState, used to observe the list on
 * its own.
 */
public final class CitizenshipItemsProperty extends PropertyReference2 {
    public static final CitizenshipItemsProperty itemsProperty = new CitizenshipItemsProperty(IdentificationCitizenshipState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((IdentificationCitizenshipState) receiver).items;
    }

    /**
     * The receiver must be that state type, otherwise the cast fails.
     */
    public CitizenshipItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
