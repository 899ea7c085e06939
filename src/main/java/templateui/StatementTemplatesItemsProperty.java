/*
 * Property reference to StatementTemplatesUiState.items, shared as the single ITEMS instance. get
 * casts its argument to StatementTemplatesUiState, so passing any other type throws
 * ClassCastException.
 */
package templateui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StatementTemplatesItemsProperty extends PropertyReference1Impl {

    public static final StatementTemplatesItemsProperty ITEMS = new StatementTemplatesItemsProperty(StatementTemplatesUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(final Object obj) {
        return ((StatementTemplatesUiState) obj).items;
    }

    public StatementTemplatesItemsProperty(final Class declaredClass, final String name, final String signature) {
        super(declaredClass, name, signature, 0);
    }
}
