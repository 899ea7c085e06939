/*
 * Exposes ApplicationDetailsState.isReceiptActive as a property reference object, through one
 * shared INSTANCE.
 */
package app.appdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsReceiptActiveProperty extends PropertyReference1Impl {
    public static final IsReceiptActiveProperty INSTANCE =
            new IsReceiptActiveProperty(ApplicationDetailsState.class, "isReceiptActive", "isReceiptActive()Z");

    public IsReceiptActiveProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Boxes the flag; an argument that is not an ApplicationDetailsState fails with
        // ClassCastException.
        return Boolean.valueOf(((ApplicationDetailsState) obj).isReceiptActive);
    }
}
