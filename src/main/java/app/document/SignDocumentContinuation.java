/*
 * Stores the paused state of SignDocumentViewModel.processSignature: slots for the view model, a
 * SignDocument and a ContextProvider, plus the resumed result and a label.
 */
package app.document;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignDocumentContinuation extends ContinuationImpl {
    public SignDocumentViewModel L$0;
    public SignDocument L$1;
    public ContextProvider L$2;
    public Object result;
    public int label;
    public final SignDocumentViewModel this$0;

    public SignDocumentContinuation(final SignDocumentViewModel $receiver, final Continuation $completion) {
        super($completion);
        this$0 = $receiver;
    }

    public final Object invokeSuspend(final Object $result) {
        result = $result;
        // Sets label's sign bit before calling processSignature again with null arguments and this
        // object as its continuation.
        label |= Integer.MIN_VALUE;
        return SignDocumentViewModel.processSignature(this$0, null, null, this);
    }
}
