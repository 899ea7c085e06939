/*
 * Coroutine step that turns each RateManagerState into a RateManagerUiState and submits it to the
 * fragment's modelWatcher. invoke builds a fresh copy bound to the new state and runs it straight
 * through, so the work finishes before invoke returns Unit and never suspends.
 */
package ratemanager.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.rating.RateManagerState;

import kotlin.Unit;

import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment;

import kotlin.text.StringsKt;

import app.binding6.ModelWatcher;

public final class RateManagerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateManagerFragment fragment;
    public Object state;

    public RateManagerStateCollector(RateManagerFragment rateManagerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = rateManagerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RateManagerStateCollector rateManagerStateCollector = new RateManagerStateCollector(this.fragment, continuation);
        rateManagerStateCollector.state = obj;
        return rateManagerStateCollector;
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        RateManagerStateCollector rateManagerStateCollector = (RateManagerStateCollector) create((RateManagerState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rateManagerStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RateManagerState rateManagerState = (RateManagerState) this.state;
        RateManagerFragment rateManagerFragment = this.fragment;
        ModelWatcher modelWatcher = rateManagerFragment.modelWatcher;
        // modelWatcher must be set before states arrive; otherwise this throws
        // UninitializedPropertyAccessException.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        rateManagerFragment.scopeHolder.getClass();
        Intrinsics.checkNotNullParameter(rateManagerState, "state");
        Integer num = rateManagerState.rating;
        // A non-null rating of 3 or below shows the dissatisfaction form; the send button is
        // enabled by a rating above 3 or by dissatisfaction text that is non-empty after trimming;
        // isLoading mirrors isSending. For example, rating 2 with text "  " shows the form with
        // the button disabled, rating 2 with "slow" enables it, rating 5 hides the form and
        // enables the button, and no rating with empty text does neither.
        modelWatcher.submit(new RateManagerUiState(num != null && num.intValue() <= 3, (num != null && num.intValue() > 3) || StringsKt.trim((CharSequence) rateManagerState.dissatisfactionText).toString().length() > 0, rateManagerState.isSending));
        return Unit.INSTANCE;
    }
}
