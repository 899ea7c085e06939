/*
 * Forwards a layout fragment's screen events as a resumable coroutine: its first step collects the
 * view model's channel, wrapping each event in a new ErrorEventCollector, and any later step only
 * rethrows a failed result. The label field holds which step comes next.
 */
package app.payment.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the screen events of a BaseLayoutFragment's view model and hands each to
 * ErrorEventCollector, for as long as the scope it is launched in lives.
 */
public final class LayoutFragmentErrorObserver extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final BaseLayoutFragment fragment;

   public LayoutFragmentErrorObserver(BaseLayoutFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LayoutFragmentErrorObserver(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LayoutFragmentErrorObserver)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      if (this.label == 0) {
         ResultKt.throwOnFailure(result);
         this.label = 1;
         // A new collector per event, given the fragment and a null continuation, so each event
         // gets its own handler bound to the fragment.
         FlowCollector collector = (event, continuation) -> new ErrorEventCollector(this.fragment, null).invoke(event, continuation);
         Object collected = this.fragment.createViewModel().channel.collect(collector, this);
         // A suspended collection hands the marker back to the caller, and the coroutine resumes
         // later at the else branch.
         if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collected;
         }
      } else {
         ResultKt.throwOnFailure(result);
      }
      return Unit.INSTANCE;
   }
}
