/*
 * A two-argument suspend function that takes a String and a continuation. Each call builds a new
 * instance that holds the string, then runs the body at once. The body rethrows a failed resume
 * result, passes an empty text to SharedEmptyState.emptyState.i, and hands the string to the
 * liveData of the HomeViewModel's retryCommand.
 */
package app.companies.sync;

import androidx.lifecycle.k0_2;

import app.navigation4.SharedEmptyState;

import kotlin.jvm.internal.Intrinsics;

import command.Command;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class SyncNameUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final HomeViewModel this$0;

    public SyncNameUpdater(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SyncNameUpdater syncNameUpdater = new SyncNameUpdater(this.this$0, continuation);
        // Stores the incoming value so invokeSuspend can read it as the string. It is not stored
        // in the shared instance, so concurrent calls do not overwrite each other.
        syncNameUpdater.L$0 = obj;
        return syncNameUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String, otherwise the cast throws. The body runs
        // synchronously with Unit, and Unit is returned whatever the body produced.
        SyncNameUpdater syncNameUpdater = (SyncNameUpdater) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncNameUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value holds a failure, it is thrown here, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.L$0;
        SharedEmptyState.emptyState.i("");
        Command command = this.this$0.retryCommand;
        // Throws if retryCommand is null. In that case the empty-state call has already run, but
        // nothing has been posted.
        Intrinsics.checkNotNullParameter(command, "<this>");
        ((k0_2) command.liveData).j(str);
        return Unit.INSTANCE;
    }
}
