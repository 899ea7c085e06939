package templateui;

import of.q_2;

/**
 * Property reference for StatementTemplatesUiState.items. The signature string must match the
 * getter it names.
 */
public final class StatementTemplatesItemsProperty extends q_2 {

    public static final StatementTemplatesItemsProperty ITEMS = new StatementTemplatesItemsProperty(StatementTemplatesUiState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(final Object obj) {
        return ((StatementTemplatesUiState) obj).items;
    }

    public StatementTemplatesItemsProperty(final Class declaredClass, final String name, final String signature) {
        super(declaredClass, name, signature);
    }
}
