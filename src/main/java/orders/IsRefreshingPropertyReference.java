/*
 * A Kotlin property reference to OrdersState's isRefreshing flag, shared as one INSTANCE. Its get
 * reads the field and boxes it as a Boolean because the reference returns Object.
 */
package orders;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingPropertyReference extends PropertyReference1Impl {
    public static final IsRefreshingPropertyReference INSTANCE = new IsRefreshingPropertyReference(OrdersState.class, "isRefreshing", "isRefreshing()Z");

    public IsRefreshingPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override // of.PropertyReference2, uf.KProperty
    public final Object get(Object obj) {
        return Boolean.valueOf(((OrdersState) obj).isRefreshing);
    }
}
