/*
 * Suspend lambda that, when invoked, hands the view from fragment.V() and a ScrollRunnable of kind
 * 0 to PreDrawHelper.add, so the tickets list scrolls to its first row through that helper. It
 * never suspends and returns Unit at once.
 */
package app.tickets;

import android.view.View;

import kotlin.Unit;

import scope.WorkScope;

import continuation.TaskContinuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import viewutil.PreDrawHelper;

import ru.sollazo.feature_technical_support.tickets.presentation.list.ui.TicketsFragment;

public final class TicketsPostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketsFragment fragment;

    public TicketsPostCoroutine(TicketsFragment ticketsFragment, TaskContinuation continuation) {
        super(2, continuation);
        this.fragment = ticketsFragment;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        // Builds a fresh instance bound to the same fragment for each continuation; invoke then
        // runs it immediately.
        return new TicketsPostCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TicketsPostCoroutine) create((WorkScope) obj, (TaskContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        TicketsFragment fragment = this.fragment;
        View view = fragment.V();
        PreDrawHelper.add(view, new ScrollRunnable(view, fragment, 0));
        return Unit.INSTANCE;
    }
}
