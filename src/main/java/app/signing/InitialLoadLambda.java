/*
 * Starts the screen's initial work on an Orbit view model. When run, it launches two separate
 * intents, one with PollDocumentStatusEffect and one with DebouncedStatementLoad. It then returns
 * Unit at once without waiting for either intent.
 */
package app.signing;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class InitialLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementAttachmentsViewModel viewModel;

    public InitialLoadLambda(final StatementAttachmentsViewModel viewModel,
                             final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The receiver value is not stored, because invokeSuspend uses only the captured view
        // model.
        return new InitialLoadLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        InitialLoadLambda initialLoadLambda = (InitialLoadLambda) create((SimpleSyntax) receiver,
                (Continuation) completion);
        final Unit result = Unit.INSTANCE;
        initialLoadLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final StatementAttachmentsViewModel viewModel = this.viewModel;
        // The poll intent is started first, and the value 5000L is passed through unchanged to
        // PollDocumentStatusEffect. Both calls pass true as the intent flag.
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new PollDocumentStatusEffect(viewModel, 5000L, null));
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new DebouncedStatementLoad(viewModel, null));
        return Unit.INSTANCE;
    }
}
