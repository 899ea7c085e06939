/*
 * Reducers that reset the paging part of an ActsState, picked by the id given at construction. Id
 * 0 clears the three loading flags and keeps the list. Ids 1 and 2 empty the list, drop the page
 * and raise isRefreshing.
 */
package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;

public final class ActsResetReducer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ActsResetReducer CLEAR = new ActsResetReducer(0);
    public static final ActsResetReducer REFRESHING = new ActsResetReducer(1);
    public static final ActsResetReducer RETRYING = new ActsResetReducer(2);
    public final int $id;

    public ActsResetReducer(int i) {
        super(1);
        this.$id = i;
    }

    public final ActsState reduceState(SimpleContext simpleContext) {
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 15 keeps group, acts, page and lastPage, so the three false arguments take
                // effect: isPageLoading, isLoading and isRefreshing all become false.
                return ActsState.copy$default((ActsState) simpleContext.state, null, null, 0, false, false, false, 15);
            case 1:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 57 keeps group, lastPage, isPageLoading and isLoading. Acts becomes empty,
                // page becomes null and isRefreshing becomes true.
                return ActsState.copy$default((ActsState) simpleContext.state, emptyList, null, 0, false, false, true, 57);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                return ActsState.copy$default((ActsState) simpleContext.state, emptyList, null, 0, false, false, true, 57);
        }
    }

    @Override
    public final Object invoke(Object simpleContext) {
        // Every id goes through reduceState, which picks the variant itself.
        switch (this.$id) {
            case 0:
                return reduceState((SimpleContext) simpleContext);
            case 1:
                return reduceState((SimpleContext) simpleContext);
            default:
                return reduceState((SimpleContext) simpleContext);
        }
    }
}
