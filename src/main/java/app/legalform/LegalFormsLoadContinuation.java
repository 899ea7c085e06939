/*
 * Suspend lambda that, when run, submits a ParallelProfileLoader intent to the captured
 * LegalFormViewModel and finishes without suspending. invoke builds a fresh instance through
 * create for each call and runs its body directly, so repeated invocations do not share run state.
 */
package app.legalform;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class LegalFormsLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LegalFormViewModel this$0;

  public LegalFormsLoadContinuation(final LegalFormViewModel $receiver,
      final Continuation completion) {
    super(2, completion);
    this.this$0 = $receiver;
  }

  @NonNull
  @Override
  public final Continuation create(final Object value, Continuation completion) {
    return new LegalFormsLoadContinuation(this$0, completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    // The first argument must be a ContextProvider to pass the cast, but create does not keep it;
    // the second becomes the completion.
    LegalFormsLoadContinuation continuation = (LegalFormsLoadContinuation) create((ContextProvider) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the resumed result carries a failure, before any intent is submitted.
    kotlin.ResultKt.throwOnFailure($result);
    LegalFormViewModel legalFormViewModel = this.this$0;
    legalFormViewModel.getClass();
    // The load itself runs inside the new intent, so this body returns Unit at once instead of
    // waiting for it.
    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(legalFormViewModel, true, new ParallelProfileLoader(legalFormViewModel, null));
    return Unit.INSTANCE;
  }
}
