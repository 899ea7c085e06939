package app.di;

import app.documents.rejection.DocumentRejectionViewModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;

/**
 * Keeps the router that built it to reach other bindings; the document rejection screen's
 * (DocumentRejectionFragment) view-model factory.
 */
public final class ProviderHolder16 {
    public final ProviderRouter provider;

    public ProviderHolder16(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }

    /** The rejection model of the document the screen was opened for. */
    public DocumentRejectionViewModel create(SignDocument document) {
        return new DocumentRejectionViewModel(document, AppComponent.createProfileRepository(provider.component));
    }
}
