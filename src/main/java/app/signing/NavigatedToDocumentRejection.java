/*
 * Action value carrying the SignDocument whose rejection is navigated to, compared and hashed by
 * that document alone.
 */
package app.signing;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToDocumentRejection implements StatementDetailsAction {

    public final SignDocument document;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToDocumentRejection)) {
            return false;
        }
        NavigatedToDocumentRejection action = (NavigatedToDocumentRejection) other;
        // Intrinsics.areEqual treats two null documents as equal and otherwise defers to the
        // document's own equals.
        return Intrinsics.areEqual(this.document, action.document);
    }

    public int hashCode() {
        return this.document.hashCode();
    }

    public String toString() {
        return "NavigatedToDocumentRejection(document=" + this.document + ')';
    }

    /**
     * The document is stored as given, without a null check.
     */
    public NavigatedToDocumentRejection(SignDocument document) {
        this.document = document;
    }

}
