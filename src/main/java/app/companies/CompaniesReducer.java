/*
 * Supplies reducers that set the loading state of CompaniesState, plus a view binder for the
 * companies fragment, all from one lambda type chosen by a branch number. The six shared instances
 * cover branches 0 to 5. invoke sends these to reduce, which copies the current state from the
 * orbit reduce context with only loadingState replaced. A CompaniesReducer built with any other
 * branch makes invoke bind the fragment's root view as a RecyclerLayoutBinding instead.
 */
package app.companies;

import androidx.fragment.app.Fragment;

import app.binding4.RecyclerLayoutBinding;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

/* Branches 0-5 reduce the loading state; any other branch binds a fragment's view. */
public final class CompaniesReducer extends Lambda implements Function1 {
    public static final CompaniesReducer startLoading = new CompaniesReducer(0);
    public static final CompaniesReducer restartLoading = new CompaniesReducer(1);
    public static final CompaniesReducer finishLoading = new CompaniesReducer(2);
    public static final CompaniesReducer startLoadingSelection = new CompaniesReducer(3);
    public static final CompaniesReducer finishLoadingSelection = new CompaniesReducer(4);
    public static final CompaniesReducer startRefreshing = new CompaniesReducer(5);
    /** The loading shown while a tapped company's terms are checked (CompanySelectionResultHandler). */
    public static final CompaniesReducer checkLoading = startLoadingSelection;
    public final int branch;

    public CompaniesReducer(int i) {
        super(1);
        this.branch = i;
    }

    /**
     * Maps branches to states: 0, 1 and 3 give LOADING, 2 and 4 give LOADED, and 5 or any other
     * number gives REFRESHING. Through invoke, only branches 0 to 5 arrive here. A null context is
     * rejected.
     */
    public final CompaniesState reduce(SimpleContext simpleContext) {
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 sets bits 1 and 2 but not bit 4. copy$default therefore keeps the current
                // items and isCloseEnabled and uses the LOADING passed here, and the null list
                // argument is replaced by the state's items.
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
            case 2:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.LOADED, 3);
            case 3:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.LOADING, 3);
            case 4:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.LOADED, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return CompaniesState.copy$default((CompaniesState) simpleContext.state, null, LoadingState.REFRESHING, 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            default: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // requireView throws IllegalStateException when the fragment has no view yet, so
                // this branch works only between view creation and view destruction.
                return RecyclerLayoutBinding.bind(fragment.requireView());
            }
        }
    }
}
