/*
 * Two shared reducer functions over a SimpleContext whose state is a WorkplacesState, chosen by
 * kind: 0 is stopLoading and any other value is startRefreshing. Each returns a copy of the
 * current state in which only the loading flags change.
 */
package app.workplace;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.context.SimpleContext;

public final class WorkplacesReducer extends Lambda implements Function1 {

    public static final WorkplacesReducer stopLoading = new WorkplacesReducer(0);
    public static final WorkplacesReducer startRefreshing = new WorkplacesReducer(1);

    public final int kind;

    public WorkplacesReducer(int i) {
        super(1);
        this.kind = i;
    }

    public final WorkplacesState reduce(SimpleContext simpleContext) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 3 keeps items and selectedWorkplaceId and takes the passed false for both
                // isFirstLoading and isRefreshing, which clears both loading flags.
                return WorkplacesState.copy((WorkplacesState) simpleContext.state, null, null, false, false, 3);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 keeps items, selectedWorkplaceId and isFirstLoading, and sets only
                // isRefreshing to true.
                return WorkplacesState.copy((WorkplacesState) simpleContext.state, null, null, false, true, 7);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
