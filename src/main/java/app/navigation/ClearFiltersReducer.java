/*
 * Reducer that resets the current filters to a new FiltersModel with a null date range and a false
 * flag. FenveTraState.copy keeps the initial filters unchanged. One shared INSTANCE is exposed.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.sollazo.feature_technical_support.tickets.presentation.filter.domain.FiltersModel;

import app.context.SimpleContext;

public final class ClearFiltersReducer extends Lambda implements Function1 {
    public static final ClearFiltersReducer INSTANCE = new ClearFiltersReducer(1);

    public ClearFiltersReducer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        // The cast requires the store's state to be a FenveTraState.
        return FenveTraState.copy((FenveTraState) simpleContext.state, new FiltersModel(null, false));
    }
}
