/*
 * A two-argument suspend function that, when run, asks SignDocumentViewModel to launch an
 * OnStartIntent and then returns Unit without suspending. It holds nothing but the view model, so
 * every run behaves the same.
 */
package app.document;

import com.bumptech.glide.CoroutineSupport;

import app.context.ContextProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReloadDocumentOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignDocumentViewModel this$0;

    public ReloadDocumentOnStart(final SignDocumentViewModel $receiver, final Continuation $completion) {
        super(2, $completion);
        this$0 = $receiver;
    }

    public final @NotNull Continuation create(final @Nullable Object value, final @NotNull Continuation<?> $completion) {
        // Each create builds a new instance bound to the same view model; the value argument is
        // not stored.
        return (Continuation) new ReloadDocumentOnStart(this$0, $completion);
    }

    public final @Nullable Object invoke(final @Nullable Object $receiver, final @Nullable Object o) {
        // The first argument is cast to ContextProvider, so any other non-null type throws
        // ClassCastException; the call then runs a fresh instance from its start.
        return ((ReloadDocumentOnStart) create((ContextProvider) $receiver, (Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    public final @Nullable Object invokeSuspend(final @NotNull Object $result) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure($result);
        final SignDocumentViewModel viewModel = this$0;
        CoroutineSupport.launchIntent(viewModel, true, new OnStartIntent(viewModel, null));
        return Unit.INSTANCE;
    }
}
