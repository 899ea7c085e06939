package app.orderdetails;

import lambdas.PropertyReference2;

/**
 * Property reference to OrderDetailsState.isLoading, which boxes the flag for watchers.
 */
public final class LoadingProperty extends PropertyReference2 {
    public static final LoadingProperty loadingProperty = new LoadingProperty(OrderDetailsState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((OrderDetailsState) receiver).isLoading);
    }

    public LoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
