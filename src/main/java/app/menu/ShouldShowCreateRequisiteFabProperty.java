/*
 * Kotlin property reference to RequisitesState.shouldShowCreateRequisiteFab, shared as
 * SHOULD_SHOW_CREATE_FAB; get casts the receiver and returns the flag boxed as a Boolean.
 */
package app.menu;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowCreateRequisiteFabProperty extends PropertyReference1Impl {
    public static final ShouldShowCreateRequisiteFabProperty SHOULD_SHOW_CREATE_FAB = new ShouldShowCreateRequisiteFabProperty(RequisitesState.class, "shouldShowCreateRequisiteFab", "getShouldShowCreateRequisiteFab()Z");

    public ShouldShowCreateRequisiteFabProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RequisitesState) obj).shouldShowCreateRequisiteFab);
    }
}
