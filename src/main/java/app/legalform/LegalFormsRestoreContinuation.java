/*
 * Continuation frame for LegalFormViewModel.refreshProfile, holding the resume result, a
 * state-machine label and a saved view model reference between suspensions.
 */
package app.legalform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LegalFormsRestoreContinuation extends ContinuationImpl {
  public LegalFormViewModel L$0;

  public Object result;

  public int label;

  public final LegalFormViewModel this$0;

  public LegalFormsRestoreContinuation(final LegalFormViewModel $receiver,
      final Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The sign bit is set on label before refreshProfile is re-entered with this frame, marking
    // the call as a resume rather than a first call.
    this.label = label | Integer.MIN_VALUE;
    return LegalFormViewModel.refreshProfile(this$0, this);
  }
}
