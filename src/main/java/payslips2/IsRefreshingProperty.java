/*
 * Kotlin property reference that reads isRefreshing from a PayslipsUiState as a boxed Boolean, so
 * observers can react to that flag alone.
 */
package payslips2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsRefreshingProperty extends PropertyReference1Impl {
    public static final IsRefreshingProperty INSTANCE = new IsRefreshingProperty(PayslipsUiState.class, "isRefreshing", "isRefreshing()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PayslipsUiState) obj).isRefreshing);
    }

    public IsRefreshingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
