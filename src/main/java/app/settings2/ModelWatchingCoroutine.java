/*
 * Suspend block run with each screen state, which forwards the state to the fragment's model
 * watcher. create makes a fresh copy bound to the given state, and invoke runs that copy straight
 * through invokeSuspend. The block never actually suspends and returns Unit every time.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import app.binding6.ModelWatcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

public final class ModelWatchingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create on the new copy, not on the instance that create is called on.
     */
    public Object state;
    public final InfoMessageFragment fragment;

    public ModelWatchingCoroutine(InfoMessageFragment infoMessageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = infoMessageFragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        ModelWatchingCoroutine coroutine = new ModelWatchingCoroutine(this.fragment, continuation);
        coroutine.state = state;
        return coroutine;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ModelWatchingCoroutine coroutine = (ModelWatchingCoroutine) create((InfoMessageState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoMessageState currentState = (InfoMessageState) this.state;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        // modelWatcher must be set on the fragment before any state arrives; if it is not,
        // Kotlin's uninitialized-property exception is thrown.
        if (modelWatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
            throw null;
        }
        modelWatcher.update(currentState);
        return Unit.INSTANCE;
    }

}
