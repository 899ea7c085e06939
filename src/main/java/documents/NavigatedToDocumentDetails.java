/*
 * Value that wraps a single SignDocument. equals, hashCode and toString all delegate to that
 * document, so two instances holding equal documents compare equal and hash alike.
 */
package documents;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToDocumentDetails {
    public final SignDocument document;

    public NavigatedToDocumentDetails(SignDocument document) {
        this.document = document;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToDocumentDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, ((NavigatedToDocumentDetails) other).document)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences document, so it must be non-null; the constructor does not check this.
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToDocumentDetails(document=" + this.document + ")";
    }
}
