package app.effects3;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * A picker screen's state: the items found, the suggestions shown under the query, and whether
 * the items are loading.
 */
public final class CompanyPickerState {
    public final List items;
    public final List suggestions;
    public final LoadingState loadingState;

    public CompanyPickerState(List items, List suggestions, LoadingState loadingState) {
        this.items = items;
        this.suggestions = suggestions;
        this.loadingState = loadingState;
    }

    /** Bit 1 keeps the items, bit 2 the suggestions, bit 4 the loading state. */
    public static CompanyPickerState copy(CompanyPickerState state, List items, List suggestions, LoadingState loadingState, int mask) {
        return new CompanyPickerState((mask & 1) != 0 ? state.items : items, (mask & 2) != 0 ? state.suggestions : suggestions,
                (mask & 4) != 0 ? state.loadingState : loadingState);
    }

    /** The same copy, under the name the country picker's reducer calls. */
    public static CompanyPickerState copyWith(CompanyPickerState state, List items, List suggestions, LoadingState loadingState, int mask) {
        return copy(state, items, suggestions, loadingState, mask);
    }
}
