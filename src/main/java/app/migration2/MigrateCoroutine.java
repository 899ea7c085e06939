/*
 * Suspend lambda that runs Migration.migrate on a coroutine and completes with Unit. invoke builds
 * a fresh instance bound to the same migrator for each call and drives its body directly.
 */
package app.migration2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import migration.Migration;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine with no return value used to do the migrations.
 */
public final class MigrateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Migration migrator;

    public MigrateCoroutine(Migration migrator, Continuation completion) {
        super(2, completion);

        this.migrator = migrator;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MigrateCoroutine(migrator, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call gets its own instance, so the shared migrator is the only state carried
        // between runs.
        MigrateCoroutine coroutine = (MigrateCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before migrate runs.
        ResultKt.throwOnFailure(value);
        // There is no suspension point, so the body finishes in a single step.
        migrator.migrate();

        return Unit.INSTANCE;
    }
}
