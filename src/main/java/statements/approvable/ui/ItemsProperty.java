/*
 * Property reference to ApprovableStatementsUiState.items with a shared INSTANCE. get casts its
 * argument and reads the field directly, so an argument of another type throws ClassCastException.
 */
package statements.approvable.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(ApprovableStatementsUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((ApprovableStatementsUiState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
