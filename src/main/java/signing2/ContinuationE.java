package signing2;

import android.os.Parcelable;

import app.keys2.KeyFileStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.selvotec.feature_documents_api.domain.model.Signature;

/**
 * Keeps the signer, name, key store, signature and parcel of signDocument alive across its
 * suspension points.
 */
public final class ContinuationE extends ContinuationImpl {
    public DocumentSigner owner;

    public String name;

    public KeyFileStore document;

    public Signature signature;

    public final DocumentSigner owner2;

    public Object value;

    public Parcelable parcel;

    public int label;

    public ContinuationE(DocumentSigner documentSigner, Continuation<? super ContinuationE> completion) {
        super(completion);
        this.owner2 = documentSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because on resume signDocument reads its state from this frame, not
        // from the parameters.
        return this.owner2.signDocument(null, null, this);
    }
}
