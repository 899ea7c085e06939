/*
 * Exposes ApplicationDetailsState.isLoading as a property reference object, through one shared
 * INSTANCE.
 */
package app.appdetails;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE =
            new IsLoadingProperty(ApplicationDetailsState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Boxes the flag; an argument that is not an ApplicationDetailsState fails with
        // ClassCastException.
        return Boolean.valueOf(((ApplicationDetailsState) obj).isLoading);
    }
}
