/*
 * Shared property reference to the isLoading flag of RateManagerUiState; get casts its argument to
 * RateManagerUiState and returns the flag boxed as a Boolean.
 */
package ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty instance = new IsLoadingProperty(RateManagerUiState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
