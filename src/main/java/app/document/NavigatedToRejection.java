/*
 * A ConfirmationStep holding a non-null SignDocument; two steps match when their documents are
 * equal.
 */
package app.document;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigatedToRejection implements ConfirmationStep {
    public final @NotNull SignDocument signDocument;

    public NavigatedToRejection(@NotNull SignDocument signDocument) {
        // Null is refused here, which lets hashCode call the document's hash directly.
        Intrinsics.checkNotNullParameter(signDocument, "signDocument");
        this.signDocument = signDocument;
    }

    public boolean equals(final @Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToRejection)) {
            return false;
        } else if (!Intrinsics.areEqual(this.signDocument, ((NavigatedToRejection) other).signDocument)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.signDocument.hashCode();
    }

    public @NotNull String toString() {
        return "NavigatedToRejection(signDocument=" + this.signDocument + ')';
    }
}
