/*
 * AppState wrapping the SignDocument to be confirmed. Equality compares the documents through
 * Intrinsics.areEqual, and the hash and string form come from the document itself.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

public final class NavigatedToSimpleSignConfirmation implements AppState {
    public final SignDocument signDocument;

    /**
     * Stores the document as given; unlike the other value-carrying states here, it performs no
     * null check.
     */
    public NavigatedToSimpleSignConfirmation(SignDocument signDocument) {
        this.signDocument = signDocument;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToSimpleSignConfirmation)) {
            return false;
        }

        NavigatedToSimpleSignConfirmation that = (NavigatedToSimpleSignConfirmation) other;
        if (!Intrinsics.areEqual(signDocument, that.signDocument)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the document's hash, so it agrees with the equality defined above.
        return signDocument.hashCode();
    }

    @Override
    public String toString() {
        return "NavigatedToSimpleSignConfirmation(signDocument=" + signDocument + ")";
    }
}
