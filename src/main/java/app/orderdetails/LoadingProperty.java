/*
 * Property reference that reads the isLoading flag from an OrderDetailsState and returns it boxed
 * as a Boolean, as a generic getter requires.
 */
package app.orderdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingProperty extends PropertyReference1Impl {
    public static final LoadingProperty loadingProperty = new LoadingProperty(OrderDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((OrderDetailsState) receiver).isLoading);
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
