/*
 * Kotlin property reference that reads shouldShowNoPayslipsHint from a PayslipsUiState as a boxed
 * Boolean, for observers that toggle the empty-list hint on that field alone.
 */
package payslips2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowNoPayslipsHintProperty extends PropertyReference1Impl {
    public static final ShouldShowNoPayslipsHintProperty INSTANCE = new ShouldShowNoPayslipsHintProperty(PayslipsUiState.class, "shouldShowNoPayslipsHint", "getShouldShowNoPayslipsHint()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PayslipsUiState) obj).shouldShowNoPayslipsHint);
    }

    public ShouldShowNoPayslipsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
