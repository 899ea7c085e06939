/*
 * Coroutine block that turns each PayslipsState into a PayslipsUiState and pushes it into the
 * fragment's model watcher. For each emission it maps payslip models to list items, copies the
 * loading and refreshing flags, and decides whether the empty-list hint should show. create copies
 * the emitted state into a fresh instance, and invoke runs that instance once; the body never
 * suspends, so it finishes synchronously.
 */
package payslips2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import payslip.PayslipModel;

import payslip.items.PayslipItem;

import app.retry.PayslipsState;

import ru.selvotec.feature_documents_impl.payslips.presentation.ui.PayslipsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding6.ModelWatcher;

public final class PayslipsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayslipsFragment fragment;
    /**
     * Holds the state passed to create; invokeSuspend reads it, so it must be set before the body
     * runs.
     */
    public Object pendingState;

    public PayslipsStateCollector(PayslipsFragment payslipsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = payslipsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PayslipsStateCollector payslipsStateCollector = new PayslipsStateCollector(this.fragment, continuation);
        payslipsStateCollector.pendingState = obj;
        return payslipsStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a new instance from create, so pendingState is never shared between
        // emissions.
        PayslipsStateCollector payslipsStateCollector = (PayslipsStateCollector) create((PayslipsState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        payslipsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        PayslipsState state = (PayslipsState) this.pendingState;
        PayslipsFragment payslipsFragment = this.fragment;
        ModelWatcher modelWatcher = payslipsFragment.modelWatcher;
        // Both lateinit fields on the fragment must be set before collection starts, otherwise an
        // uninitialized-property exception is thrown.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        if (payslipsFragment.eventHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventHandler");
            throw null;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        List<PayslipModel> list = state.payslips;
        List<PayslipModel> list2 = list;
        // A null payslip list is mapped as empty here, but the hint check below still tests the
        // original null.
        if (list == null) {
            list2 = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            PayslipModel payslipModel = (PayslipModel) it.next();
            // Each item keeps the model's id, and its display data is built from the whole model.
            arrayList.add(new PayslipItem(payslipModel.id, com.google.gson.internal.d_2.u(payslipModel)));
        }
        boolean z2 = state.isLoading;
        boolean z3 = state.isRefreshing;
        // The hint shows only when nothing is loading or refreshing and a list was delivered that
        // is empty: isLoading false, isRefreshing false and payslips [] give true, while payslips
        // null gives false.
        if (!z2 && !z3 && list != null && list.isEmpty()) {
            z = true;
            // Arguments go in the order items, refreshing, loading, hint, matching the
            // PayslipsUiState constructor.
            modelWatcher.update(new PayslipsUiState(arrayList, z3, z2, z));
            return Unit.INSTANCE;
        }
        z = false;
        modelWatcher.update(new PayslipsUiState(arrayList, z3, z2, z));
        return Unit.INSTANCE;
    }
}
