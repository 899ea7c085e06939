/*
 * Property reference to ReplenishmentState.isLoading, shared as one instance. get reads the flag
 * of the given state and returns it boxed as a Boolean.
 */
package app.replenishment.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ReplenishmentState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((ReplenishmentState) obj).isLoading);
    }
}
