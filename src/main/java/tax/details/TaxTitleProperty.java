/*
 * Property reference that reads the title of a TaxDetailsState and is exposed as one static
 * instance. A receiver of another type throws ClassCastException.
 */
package tax.details;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TaxTitleProperty extends PropertyReference1Impl {

    public static final TaxTitleProperty titleProperty = new TaxTitleProperty(TaxDetailsState.class, "title", "getTitle()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        return ((TaxDetailsState) receiver).title;
    }

    public TaxTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
