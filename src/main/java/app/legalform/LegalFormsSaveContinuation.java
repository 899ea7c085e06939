/*
 * Continuation frame for LegalFormViewModel.loadProfile, keeping the resume result, a label, a
 * view model reference and a ContextProvider slot across suspensions.
 */
package app.legalform;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LegalFormsSaveContinuation extends ContinuationImpl {
  public LegalFormViewModel L$0;

  public ContextProvider p$;

  public Object result;

  public int label;

  public final LegalFormViewModel this$0;

  public LegalFormsSaveContinuation(final LegalFormViewModel $receiver,
      final Continuation completion) {
    super(completion);
    this.this$0 = $receiver;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label = label | Integer.MIN_VALUE;
    // Resumption re-enters loadProfile with this frame; the second argument is null here rather
    // than a ContextProvider.
    return LegalFormViewModel.loadProfile(this$0, null, this);
  }
}
