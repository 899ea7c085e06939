/*
 * Reducer that, given the reduce context, returns a copy of the current CompanyPickerState with an
 * empty list and the LOADED loading state. It holds no state of its own, so the single shared
 * instance can be reused for every reduction.
 */
package identification.country;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

import app.effects3.CompanyPickerState;

import ru.selvotec.core.presentation.model.LoadingState;

public final class LoadingStateReducer extends Lambda implements Function1 {
    /**
     * The argument 1 is the Lambda arity, matching the one parameter of invoke.
     */
    public static final LoadingStateReducer loadedReducer = new LoadingStateReducer(1);

    @Override
    public final Object invoke(Object obj) {
        SimpleContext context = (SimpleContext) obj;
        // Fails fast if the context is null.
        Intrinsics.checkNotNullParameter(context, "$this$reduce");
        return CompanyPickerState.copyWith((CompanyPickerState) context.state, EmptyList.INSTANCE, null, LoadingState.LOADED, 2);
    }

    public LoadingStateReducer(int i) {
        super(i);
    }
}
