/*
 * Suspend lambda run with a ContextProvider that posts a single intent on its ProfileViewModel, a
 * SetFlagAction built with false. It returns Unit without waiting for that intent or suspending.
 */
package app.profile;

import kotlin.Unit;
import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ProfileSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel owner;

    public ProfileSuspendAction(ProfileViewModel profileViewModel, Continuation<? super ProfileSuspendAction> continuation) {
        super(2, (Continuation) continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create for a fresh instance that keeps only the view model; the
        // ContextProvider argument is not stored.
        return ((ProfileSuspendAction) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileSuspendAction(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the value it was resumed with is a failed Result.
        kotlin.ResultKt.throwOnFailure(obj);
        ProfileViewModel viewModel = this.owner;
        viewModel.getClass();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, (scope, continuation) -> new SetFlagAction(viewModel, false).invoke(scope, continuation));
        return Unit.INSTANCE;
    }
}
