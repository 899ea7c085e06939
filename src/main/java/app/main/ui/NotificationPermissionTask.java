/*
 * Runs as a coroutine body that asks the user, from the main fragment, for permission to post
 * notifications. invoke builds a fresh instance bound to the given continuation and runs its body
 * once. The body sends the request and finishes without suspending, so it does not wait for the
 * user's answer.
 */
package app.main.ui;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import com.fondesa.kpermissions.extension.PermissionsBuilderKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.selvotec.features.main.presentation.MainFragment;

/**
 * Coroutine task that requests the POST_NOTIFICATIONS permission.
 */
public final class NotificationPermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public NotificationPermissionTask(MainFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance, and the value argument is dropped because the task
        // needs only the fragment.
        return new NotificationPermissionTask(fragment, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        NotificationPermissionTask instance = (NotificationPermissionTask) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in by the coroutine machinery before any request is built.
        kotlin.ResultKt.throwOnFailure(result);

        // The empty vararg array means the request covers POST_NOTIFICATIONS alone.
        String[] permissions = new String[0];
        PermissionsBuilderKt
                .permissionsBuilder(fragment, "android.permission.POST_NOTIFICATIONS", permissions)
                .build().send();

        return Unit.INSTANCE;
    }
}
