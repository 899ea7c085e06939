/*
 * Property reference that reads the items list of a TaxDetailsState and is exposed as one static
 * instance. A receiver of another type throws ClassCastException.
 */
package tax.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TaxItemsProperty extends PropertyReference1Impl {
    public static final TaxItemsProperty itemsProperty = new TaxItemsProperty(TaxDetailsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((TaxDetailsState) receiver).items;
    }

    public TaxItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
