/*
 * Coroutine body that starts up to two child coroutines in a WorkScope: one runs primaryBlock and
 * the other runs secondaryBlock, each wrapped together with the SessionHolder. invoke builds a
 * fresh copy through create, which stores the scope, and then runs invokeSuspend once. That body
 * never suspends and returns as soon as the launches are issued.
 */
package app.flow4;

import app.resources.CoroutineLaunchers;

import kotlin.Unit;

import kotlin.ResultKt;

import scopes.WorkScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.settings.SessionHolder;

public final class ScopedLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read by invokeSuspend.
     */
    public Object scope;
    public final Function2 primaryBlock;
    public final Function2 secondaryBlock;
    public final SessionHolder handler;

    public ScopedLaunch(Function2 primaryBlock, Function2 secondaryBlock, SessionHolder handler, Continuation completion) {
        super(2, completion);
        this.primaryBlock = primaryBlock;
        this.secondaryBlock = secondaryBlock;
        this.handler = handler;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ScopedLaunch flow = new ScopedLaunch(primaryBlock, secondaryBlock, handler, completion);
        flow.scope = value;
        return flow;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ScopedLaunch flow = (ScopedLaunch) create((WorkScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored and Unit is returned, because the body does not suspend.
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result is a failure; invoke always passes Unit, so that path is not taken
        // from there.
        ResultKt.throwOnFailure(result);

        WorkScope scope = (WorkScope) this.scope;

        // Start a child job in the scope for each block that was given
        if (primaryBlock != null) {
            // The primary block is launched before the secondary one; either may be null, and with
            // both null nothing is started.
            CoroutineLaunchers.launch(scope, null, null, new SuspendBlockA(handler, primaryBlock), 3);
        }

        if (secondaryBlock != null) {
            CoroutineLaunchers.launch(scope, null, null, new SuspendBlockB(handler, secondaryBlock), 3);
        }

        return Unit.INSTANCE;
    }
}
