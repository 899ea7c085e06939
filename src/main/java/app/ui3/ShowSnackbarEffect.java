/*
 * A coroutine body that shows a Snackbar with the given text on a fragment's view and can override
 * its duration. invoke builds a fresh copy bound to the given continuation and runs its body at
 * once, so the Snackbar is shown before invoke returns and the call never suspends.
 */
package app.ui3;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function2;

public final class ShowSnackbarEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment fragment;
    public final String text;
    public final Integer duration;

    public ShowSnackbarEffect(Fragment fragment, String text, Integer duration, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.text = text;
        this.duration = duration;
    }

    /**
     * The first argument is ignored; only the fragment, text and duration are carried into the new
     * instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowSnackbarEffect(this.fragment, this.text, this.duration, continuation);
    }

    @Override // nf.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowSnackbarEffect showSnackbarEffect = (ShowSnackbarEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showSnackbarEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result, before the fragment is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // requireContext and requireView throw IllegalStateException if the fragment has no
        // context or view, so this must run while its view exists. The duration 0 set here is
        // replaced by a non-null duration.
        Snackbar snackbar = Snackbar.make(this.fragment.requireContext(), this.fragment.requireView(), this.text, 0);
        Number duration = this.duration;
        if (duration != null) {
            snackbar.setDuration(duration.intValue());
        }
        snackbar.show();
        return Unit.INSTANCE;
    }
}
