/*
 * Shared property reference for shouldShowDissatisfactionForm on RateManagerUiState, registered
 * under the getter name getShouldShowDissatisfactionForm. get casts its argument and returns the
 * flag boxed.
 */
package ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowDissatisfactionFormProperty extends PropertyReference1Impl {
    public static final ShouldShowDissatisfactionFormProperty instance = new ShouldShowDissatisfactionFormProperty(RateManagerUiState.class, "shouldShowDissatisfactionForm", "getShouldShowDissatisfactionForm()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).shouldShowDissatisfactionForm);
    }

    public ShouldShowDissatisfactionFormProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
