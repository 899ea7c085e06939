/*
 * A resumption frame for DocumentSigner.signDocument. It holds a Signature, a SignDocument and
 * both DocumentSigner references across suspensions.
 */
package signing2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.Signature;

public final class ContinuationF extends ContinuationImpl {
    public DocumentSigner owner;

    public final DocumentSigner owner2;

    public Object value;

    public Signature signature;

    public SignDocument signDocument;

    public int label;

    public ContinuationF(DocumentSigner documentSigner, Continuation<? super ContinuationF> completion) {
        super(completion);
        this.owner2 = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // signDocument is entered again with null for both arguments and with this frame, which
        // carries the saved signature and signDocument. The top bit set on label just above marks
        // the call as a resume.
        return this.owner2.signDocument(null, null, this);
    }
}
