/*
 * Coroutine body run for each ApprovableStatementsState the fragment receives. It flattens the
 * state into one adapter list, derives a LoadingState, and publishes both as an
 * ApprovableStatementsUiState through the fragment's modelWatcher. The list holds an optional
 * ApprovingItem header carrying the total, then the approving rows, then an ApprovedItem header
 * when approved statements exist, then the approved rows. invoke builds a fresh instance via
 * create and runs invokeSuspend on it straight away; nothing suspends, so the work finishes
 * synchronously.
 */
package statements.approvable.ui;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding6.ModelWatcher;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_statements_impl.approvablestatements.presentation.ui.ApprovableStatementsFragment;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel;
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel;

import statements.approval.ApprovableStatementsState;
import approvals.ApprovedItem;
import approvals.ApprovingItem;
import statements.items.StatementUiModel;

public final class UiStateSuspendFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted state, stored by create before invokeSuspend reads it.
     */
    public Object state;
    public final ApprovableStatementsFragment fragment;

    public UiStateSuspendFunction(ApprovableStatementsFragment approvableStatementsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = approvableStatementsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiStateSuspendFunction uiStateSuspendFunction = new UiStateSuspendFunction(this.fragment, continuation);
        uiStateSuspendFunction.state = obj;
        return uiStateSuspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each emitted state in its own object; invokeSuspend's
        // result is discarded and Unit is returned.
        UiStateSuspendFunction uiStateSuspendFunction = (UiStateSuspendFunction) create((ApprovableStatementsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        uiStateSuspendFunction.invokeSuspend(unit);
        return unit;
    }

    // Maps the screen state to list items and a loading state and publishes them
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any mapping is done.
        kotlin.ResultKt.throwOnFailure(obj);
        ApprovableStatementsState approvableStatementsState = (ApprovableStatementsState) this.state;
        ApprovableStatementsFragment fragment = this.fragment;
        ModelWatcher modelWatcher = fragment.modelWatcher;
        // Both lateinit fields must be initialised before the first state arrives, otherwise
        // UninitializedPropertyAccessException is thrown.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        if (fragment.statementsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statementsAdapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(approvableStatementsState, "state");
        ArrayList arrayList = new ArrayList();
        List approvingStatements = approvableStatementsState.approvingStatements;
        int total = approvableStatementsState.total;
        // The header needs both a positive total and a non-empty approving list. For example,
        // total 5 with two approving statements gives ApprovingItem(5) and two rows; total 0 gives
        // the rows with no header.
        if (total > 0 && !((Collection) approvingStatements).isEmpty()) {
            arrayList.add(new ApprovingItem(total));
        }
        Iterable iterable = (Iterable) approvingStatements;
        // Pre-sized to the source's size when it is a Collection, otherwise to 10.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (StatementModel statementModel : (Iterable<StatementModel>) iterable) {
            String id = statementModel.getId();
            StatusValueProperty statusValueProperty = StatusValueProperty.INSTANCE;
            // The status string is matched against each StatementStatusModel constant's value in
            // declaration order. The first equal constant wins, and when no constant's value
            // equals it the row gets UNKNOWN.
            String value = statementModel.getStatus().getValue();
            StatementStatusModel status = StatementStatusModel.UNKNOWN;
            StatementStatusModel[] statementStatusModelArrValues = StatementStatusModel.values();
            int length = statementStatusModelArrValues.length;
            int i = 0;
            StatementStatusModel statementStatusModel;
            while (true) {
                if (i >= length) {
                    statementStatusModel = null;
                    break;
                }
                statementStatusModel = statementStatusModelArrValues[i];
                if (Intrinsics.areEqual(statusValueProperty.get(statementStatusModel), value)) {
                    break;
                }
                i++;
            }
            if (statementStatusModel != null) {
                status = statementStatusModel;
            }
            ZonedDateTime creationDateTime = statementModel.getCreationDateTime();
            String name = statementModel.getName();
            arrayList2.add(new StatementUiModel(id, creationDateTime, name, status));
        }
        arrayList.addAll(arrayList2);
        List approvedStatements = approvableStatementsState.approvedStatements;
        // The approved header depends only on approved statements existing, not on total.
        if (!((Collection) approvedStatements).isEmpty()) {
            arrayList.add(ApprovedItem.INSTANCE);
        }
        Iterable iterable2 = (Iterable) approvedStatements;
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (StatementModel statementModel2 : (Iterable<StatementModel>) iterable2) {
            String id2 = statementModel2.getId();
            StatusValueCopyProperty statusValueCopyProperty = StatusValueCopyProperty.INSTANCE;
            String value2 = statementModel2.getStatus().getValue();
            StatementStatusModel unknownStatus = StatementStatusModel.UNKNOWN;
            StatementStatusModel[] statementStatusModelArrValues2 = StatementStatusModel.values();
            int length2 = statementStatusModelArrValues2.length;
            int i2 = 0;
            StatementStatusModel statementStatusModel2;
            while (true) {
                if (i2 >= length2) {
                    statementStatusModel2 = null;
                    break;
                }
                statementStatusModel2 = statementStatusModelArrValues2[i2];
                if (Intrinsics.areEqual(statusValueCopyProperty.get(statementStatusModel2), value2)) {
                    break;
                }
                i2++;
            }
            // Same lookup as the approving loop, with the UNKNOWN fallback picked inline.
            StatementStatusModel status2 = statementStatusModel2 == null ? unknownStatus : statementStatusModel2;
            ZonedDateTime creationDateTime2 = statementModel2.getCreationDateTime();
            String name2 = statementModel2.getName();
            arrayList4.add(new StatementUiModel(id2, creationDateTime2, name2, status2));
        }
        arrayList.addAll(arrayList4);
        boolean isFirstLoading = approvableStatementsState.isFirstLoading;
        boolean isRefreshing = approvableStatementsState.isRefreshing;
        // Priority order: EMPTY when neither first-loading nor refreshing and both lists are
        // empty; else LOADING on a first load without refresh; else REFRESHING whenever
        // refreshing; else LOADED. For example, first-loading and refreshing together give
        // REFRESHING, and both flags false with one approved statement give LOADED.
        LoadingState loadingState = !isFirstLoading && !isRefreshing && approvingStatements.isEmpty() && approvedStatements.isEmpty() ? LoadingState.EMPTY
                : isFirstLoading && !isRefreshing ? LoadingState.LOADING : isRefreshing ? LoadingState.REFRESHING : LoadingState.LOADED;
        // The list built above is passed on as it is, without copying.
        modelWatcher.update(new ApprovableStatementsUiState(arrayList, loadingState));
        return Unit.INSTANCE;
    }
}
