package app.migration2;

import bf.r_2;

import com.bumptech.glide.d_2;

import di.d0_2;

import ff.e_2;

import hf.i_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import migration.Migrator;

import nf.c_2;

/**
 * Coroutine with no return value used to do the migrations.
 */
public final class MigrateCoroutine extends i_2 implements c_2 {

    public final Migrator migrator;

    public MigrateCoroutine(Migrator migrator, e_2 completion) {
        super(2, completion);

        this.migrator = migrator;
    }

    @Override
    public final e_2 create(Object value, e_2 completion) {
        return new MigrateCoroutine(migrator, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The arity of 2 passed to the superclass matches this two-argument entry point, which
        // takes the scope and the completion.
        MigrateCoroutine coroutine = (MigrateCoroutine) create((d0_2) scope, (e_2) completion);
        r_2 unit = r_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The suspended marker is never returned, because migrate() runs to completion
        // synchronously within this step.
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the value passed in before migrating, so a failure result is raised here and the
        // migration is skipped.
        d_2.X0(value);
        migrator.migrate();

        return r_2.a;
    }
}
