/*
 * Single lambda type whose behaviour depends on variant. Variants 0 and 1 reduce the HomeState
 * held in a SimpleContext, and any other value binds a HomeBinding to a Fragment's view.
 * RESET_LOADING and MARK_LOADED are shared instances for the two reducers.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

import androidx.fragment.app.Fragment;

import app.context.SimpleContext;

import app.viewbinding.HomeBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

public final class StateReducer extends Lambda implements Function1 {
    public static final StateReducer RESET_LOADING = new StateReducer(0);
    public static final StateReducer MARK_LOADED = new StateReducer(1);
    public final int variant;

    public final HomeState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 (binary 0111) keeps the current values of the first three fields and
                // takes false for the fourth, so the null arguments are ignored.
                return HomeState.copy((HomeState) simpleContext.state, null, null, null, false, 7);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 13 (binary 1101) leaves only bit 2 clear, so only the second field changes,
                // to LOADED, and the others are copied.
                return HomeState.copy((HomeState) simpleContext.state, null, LoadingState.LOADED, null, false, 13);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            default:
                // Reached for any variant other than 0 or 1. requireView throws if the fragment
                // has no view yet.
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                return HomeBinding.bind(fragment.requireView());
        }
    }

    public StateReducer(int i) {
        super(1);
        this.variant = i;
    }
}
