/*
 * Lookup from a PlaceholderType ordinal to a case number: DATE_RANGE gives 1, DATE gives 2, and
 * every other type 0.
 */
package app.statements.create;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;

public abstract class PlaceholderTypeOrdinalMapAlt {
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType;

    static {
        final int[] array = new int[PlaceholderType.values().length];
        // Each store is guarded: if a constant is absent at run time, NoSuchFieldError is
        // swallowed and that slot stays 0.
        try {
            array[PlaceholderType.DATE_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            array[PlaceholderType.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType = array;
    }
}
