/*
 * A Kotlin property reference to OrdersState's shouldShowOrdersEmptyHint, shared as one INSTANCE.
 * Its get reads the flag from the state passed in and boxes it as a Boolean, throwing
 * ClassCastException for any other type.
 */
package orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowOrdersEmptyHintPropertyReference extends PropertyReference1Impl {
    public static final ShouldShowOrdersEmptyHintPropertyReference INSTANCE = new ShouldShowOrdersEmptyHintPropertyReference(OrdersState.class, "shouldShowOrdersEmptyHint", "getShouldShowOrdersEmptyHint()Z");

    public ShouldShowOrdersEmptyHintPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override // of.PropertyReference2, uf.KProperty
    public final Object get(Object obj) {
        return Boolean.valueOf(((OrdersState) obj).shouldShowOrdersEmptyHint);
    }
}
