/*
 * Table from each SignButtonState ordinal to a fixed case number: ACTIVE 1, SIGNING 2, NONE 3, and
 * 0 for any other ordinal. It is filled once, when the class loads.
 */
package app.actdetails;

import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsUiState.SignButtonState;

// Ordinal table for switches over SignButtonState
public abstract class SignButtonStateMap {
    public static final int[] $SwitchMap$ru$selvotec$feature_documents_impl$acts$presentation$details$ui$ActDetailsUiState$SignButtonState;

    static {
        int[] map = new int[SignButtonState.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 and class loading still succeeds.
        try {
            map[SignButtonState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SignButtonState.SIGNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SignButtonState.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$selvotec$feature_documents_impl$acts$presentation$details$ui$ActDetailsUiState$SignButtonState = map;
    }
}
