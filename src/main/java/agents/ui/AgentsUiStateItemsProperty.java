/*
 * Shared property reference to AgentsUiState.items. get casts its argument to AgentsUiState, so
 * any other type throws ClassCastException, and returns that state's list.
 */
package agents.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AgentsUiStateItemsProperty extends PropertyReference1Impl {
    public static final AgentsUiStateItemsProperty instance = new AgentsUiStateItemsProperty(AgentsUiState.class, "items", "getItems()Ljava/util/List;");

    public AgentsUiStateItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // runtime.PropertyAccessor
    public final Object get(Object obj) {
        return ((AgentsUiState) obj).items;
    }
}
