/*
 * Continuation object for ActSignViewModel.uploadSignedDocument. Its fields keep the context,
 * document, view model and step label across suspension points. On resume, invokeSuspend records
 * the result and re-enters uploadSignedDocument with this object.
 */
package actions;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class SuspendState extends ContinuationImpl {
    public ContextProvider state;
    public Object result;
    public int label;
    public SignDocument signDocument;
    public ActSignViewModel viewModel;

    public final ActSignViewModel owner;

    public SuspendState(ActSignViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object suspendState) {
        this.result = suspendState;
        // Sets the top bit of label before re-entering, so the called function receives this
        // continuation marked as being resumed.
        this.label |= Integer.MIN_VALUE;
        return ActSignViewModel.uploadSignedDocument(this, null, null, owner);
    }
}
