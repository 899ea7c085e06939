/*
 * Shared property reference for the isSendButtonEnabled flag of RateManagerUiState. get requires a
 * RateManagerUiState argument, failing the cast otherwise, and returns the flag as a boxed
 * Boolean.
 */
package ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsSendButtonEnabledProperty extends PropertyReference1Impl {
    public static final IsSendButtonEnabledProperty instance = new IsSendButtonEnabledProperty(RateManagerUiState.class, "isSendButtonEnabled", "isSendButtonEnabled()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).isSendButtonEnabled);
    }

    public IsSendButtonEnabledProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
