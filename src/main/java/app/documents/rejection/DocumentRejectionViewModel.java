/*
 * View model of the rejection screen. It holds the document being rejected, the signing repository
 * and the typed reason, and owns a state container that starts not loading, with rejection
 * disallowed and no error.
 */
package app.documents.rejection;

import app.documents.SigningRepository;
import app.payment.ui.ChannelViewModel;
import app.settings.SessionHolder;
import app.sharing.DelegatingFlow;

import app.resources.CoroutineLaunchers;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class DocumentRejectionViewModel extends ChannelViewModel implements SessionHolder {
    public final SignDocument document;
    public final DelegatingFlow state;
    public final SigningRepository useCase;
    /**
     * Starts empty. ValidationReducer reads it to derive canReject and the length error.
     */
    public String reason;

    public DocumentRejectionViewModel(SignDocument document, SigningRepository useCase) {
        this.document = document;
        this.useCase = useCase;
        this.state = CoroutineLaunchers.createContainer(this, new DocumentRejectionState(StringResource.Empty.INSTANCE, false, false), null, 6);
        this.reason = "";
    }

    @Override // app.settings.SessionHolder
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
