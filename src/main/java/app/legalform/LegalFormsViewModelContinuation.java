/*
 * Continuation frame for LegalFormViewModel.loadProfileAfterDelay, keeping the resume result,
 * label, a ContextProvider slot, a long slot and an object slot across suspensions.
 */
package app.legalform;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LegalFormsViewModelContinuation extends ContinuationImpl {
  public Object L$0;

  public ContextProvider p$;

  public long J$0;

  public Object result;

  public int label;

  public final LegalFormViewModel this$0;

  public LegalFormsViewModelContinuation(final LegalFormViewModel $receiver,
      final Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label = label | Integer.MIN_VALUE;
    // Resumption re-enters loadProfileAfterDelay with this frame, passing null and 0 for the other
    // arguments after flagging label's sign bit.
    return LegalFormViewModel.loadProfileAfterDelay(this$0, null, 0L, this);
  }
}
