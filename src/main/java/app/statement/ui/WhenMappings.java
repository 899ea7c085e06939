/*
 * Builds a table indexed by PlaceholderType ordinal that maps DATE, DATE_RANGE, TEXT, NUMBER and
 * INPUT to 1 through 5, in that order. Each entry is set in its own try block, so a constant
 * missing at runtime is skipped through NoSuchFieldError. Its slot then stays 0, like the slot of
 * every unlisted type.
 */
package app.statement.ui;

import ru.selvotec.feature_statements_impl.statementtemplates.domain.model.PlaceholderType;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType;

    static {
        int[] mapping = new int[PlaceholderType.values().length];
        try {
            mapping[PlaceholderType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.DATE_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.TEXT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.NUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaceholderType.INPUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_statements_impl$statementtemplates$domain$model$PlaceholderType = mapping;
    }
}
