/*
 * Applies one loaded page, carried in a MetaInfoWrapper, to the current screen state. Received
 * items are placed ahead of the current ones, and the page number given at construction and the
 * wrapper's lastPage are written into the new state. invoke dispatches on id: 0 acts, 1 payslips,
 * 2 and 3 approvable statements, 4 signable statements, and 5 and above statements. Some variants
 * replace the list instead of merging it, on refresh or on repeat attempts.
 */
package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import counters.ListCounters;

import statements.approval.ApprovableStatementsState;

import app.statements.StatementsState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.retry.PayslipsState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import result.LoadInfo;

import kotlin.jvm.internal.Lambda;

import app.error.MetaInfoWrapper;

import statements.presentation.state.SignableStatementsState;
import app.context.SimpleContext;

// One class serves several list screens; id selects the state that receives the loaded page.
public final class ActsStateReducer extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final MetaInfoWrapper receiver;
    /**
     * Page number written into the new state.
     */
    public final int this_stateIfLoading;

    public ActsStateReducer(MetaInfoWrapper metaInfoWrapper, int i, int id) {
        super(1);
        this.id = id;
        this.receiver = metaInfoWrapper;
        this.this_stateIfLoading = i;
    }

    /**
     * Id 2 updates the approved list. Any other id, which from invoke can only be 3, updates the
     * approving list and also the shared total counter.
     */
    public final ApprovableStatementsState reduceDualList(SimpleContext context) {
        int id = this.id;
        int page = this.this_stateIfLoading;
        MetaInfoWrapper receiver = this.receiver;
        switch (id) {
            case 2:
                {
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    ApprovableStatementsState state = (ApprovableStatementsState) context.state;
                    Collection secondItems = (Collection) state.approvedStatements;
                    // Kotlin plus yields a new list with the received items first, then the
                    // existing approved ones.
                    List list = CollectionsKt.plus((Iterable) receiver.data, secondItems);
                    return ApprovableStatementsState.copy$default(state, page, null, list, receiver.lastPage, false, false, false, null, 0, 498);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    MutableStateFlow totalCountFlow = ListCounters.totalCount;
                    Integer totalCount = receiver.total;
                    // The global ListCounters.totalCount flow receives the wrapper's total before
                    // the new state is built.
                    ListCounters.totalCount.setValue(totalCount);
                    ApprovableStatementsState state = (ApprovableStatementsState) context.state;
                    Collection firstItems = (Collection) state.approvingStatements;
                    List list = CollectionsKt.plus((Iterable) receiver.data, firstItems);
                    // Unboxing total here requires the wrapper to carry a non-null total in this
                    // branch.
                    int count = receiver.total;
                    return ApprovableStatementsState.copy$default(state, page, list, null, receiver.lastPage, false, false, false, null, count, 244);
                }
        }
    }

    /**
     * Id 5 may replace the list on repeat loads. Any other id always merges the received items
     * ahead of the current statements.
     */
    public final StatementsState reduceFilteredList(SimpleContext context) {
        int id = this.id;
        int page = this.this_stateIfLoading;
        MetaInfoWrapper receiver = this.receiver;
        switch (id) {
            case 5:
                {
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    StatementsState state = (StatementsState) context.state;
                    LoadInfo filter = state.loadInfo;
                    List items;
                    // On a repeated load (attempt 2 or later while loading), the received data replaces
                    // the items instead of being merged with the current ones.
                    if (filter.currentAttempt > 1 && filter.isLoading) {
                        // For example, attempt 2 with isLoading true replaces the list. Attempt 1,
                        // or any attempt once isLoading is false, merges.
                        items = (List) receiver.data;
                    } else {
                        Collection current = (Collection) state.statements;
                        items = CollectionsKt.plus((Iterable) receiver.data, current);
                    }
                    int lastPage = receiver.lastPage;
                    return StatementsState.copy(state, null, items, page, lastPage, false, null, null, null, 241);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    StatementsState state = (StatementsState) context.state;
                    Collection current = (Collection) state.statements;
                    List list = CollectionsKt.plus((Iterable) receiver.data, current);
                    int lastPage = receiver.lastPage;
                    return StatementsState.copy(state, null, list, page, lastPage, false, null, null, null, 241);
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        int page = this.this_stateIfLoading;
        MetaInfoWrapper receiver = this.receiver;
        switch (id) {
            case 0:
                {
                    SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    ActsState actsState = (ActsState) context.state;
                    Collection acts = (Collection) actsState.acts;
                    // Mask 113 keeps group and all three loading flags, so the false arguments are
                    // ignored. acts, page and lastPage come from the merged list, this reducer's
                    // page and the wrapper.
                    return ActsState.copy$default(actsState, CollectionsKt.plus((Iterable) receiver.data, acts), page, receiver.lastPage, false, false, false, 113);
                }
            case 1:
                {
                    SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    PayslipsState state = (PayslipsState) context.state;
                    List items = state.payslips;
                    List list;
                    // With no payslips yet (null), the received items become the whole list.
                    if (items != null) {
                        Collection collection = (Collection) items;
                        list = CollectionsKt.plus((Iterable) receiver.data, collection);
                    } else {
                        list = (List) receiver.data;
                    }
                    return PayslipsState.copy(state, null, list, page, receiver.lastPage, false, false, false, 485);
                }
            case 2:
                return reduceDualList((SimpleContext) o);
            case 3:
                return reduceDualList((SimpleContext) o);
            case 4:
                {
                    SimpleContext context = (SimpleContext) o;
                    Intrinsics.checkNotNullParameter(context, "$this$reduce");
                    SignableStatementsState state = (SignableStatementsState) context.state;
                    List items;
                    // While refreshing, the received items replace the list; otherwise they go
                    // ahead of the current statements.
                    if (state.isRefreshing) {
                        items = (List) receiver.data;
                    } else {
                        Collection current = (Collection) state.statements;
                        items = CollectionsKt.plus((Iterable) receiver.data, current);
                    }
                    int lastPage = receiver.lastPage;
                    return SignableStatementsState.copy(state, page, items, lastPage, false, false, false, 56);
                }
            case 5:
                return reduceFilteredList((SimpleContext) o);
            // Ids outside 0 to 5 also reach reduceFilteredList, which merges without the
            // repeat-load check.
            default:
                return reduceFilteredList((SimpleContext) o);
        }
    }
}
