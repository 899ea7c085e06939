/*
 * Kotlin property reference to RequisitesState.shouldShowNoItemsHint, shared as
 * SHOULD_SHOW_NO_ITEMS_HINT; get casts the receiver and returns the flag boxed.
 */
package app.menu;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShouldShowNoItemsHintProperty extends PropertyReference1Impl {
    public static final ShouldShowNoItemsHintProperty SHOULD_SHOW_NO_ITEMS_HINT = new ShouldShowNoItemsHintProperty(RequisitesState.class, "shouldShowNoItemsHint", "getShouldShowNoItemsHint()Z");

    public ShouldShowNoItemsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((RequisitesState) obj).shouldShowNoItemsHint);
    }
}
