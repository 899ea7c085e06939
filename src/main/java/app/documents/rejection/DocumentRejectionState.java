/*
 * Immutable state of the document rejection screen: a loading flag, whether rejection is allowed,
 * and a validation message held as a StringResource. Reducers derive new states through
 * copy$default, and equals and hashCode compare all three fields.
 */
package app.documents.rejection;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class DocumentRejectionState {
    public final boolean isLoading;
    public final boolean canReject;

    public final StringResource validationError;

    /**
     * The argument order differs from the field order, with the resource first. A null
     * validationError throws.
     */
    public DocumentRejectionState(StringResource stringResource, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(stringResource, "validationError");
        this.isLoading = z;
        this.canReject = z2;
        this.validationError = stringResource;
    }

    /**
     * Each set bit of i takes that field from the given state instead of the argument: 1 for
     * isLoading, 2 for canReject, 4 for validationError. Example: mask 6 keeps canReject and the
     * error and uses the passed isLoading, while mask 1 keeps only isLoading.
     */
    public static DocumentRejectionState copy$default(DocumentRejectionState documentRejectionState, boolean z, boolean z2, StringResource stringResource, int i) {
        if ((i & 1) != 0) {
            z = documentRejectionState.isLoading;
        }
        if ((i & 2) != 0) {
            z2 = documentRejectionState.canReject;
        }
        if ((i & 4) != 0) {
            stringResource = documentRejectionState.validationError;
        }
        documentRejectionState.getClass();
        Intrinsics.checkNotNullParameter(stringResource, "validationError");
        return new DocumentRejectionState(stringResource, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentRejectionState)) {
            return false;
        }
        DocumentRejectionState documentRejectionState = (DocumentRejectionState) obj;
        if (this.isLoading != documentRejectionState.isLoading || this.canReject != documentRejectionState.canReject) {
            return false;
        }
        return Intrinsics.areEqual(this.validationError, documentRejectionState.validationError);
    }

    @Override
    public final int hashCode() {
        // Starts from isLoading's hash times 31, folds in canReject through HashCombiner.combine,
        // then adds the hash of validationError.
        return this.validationError.hashCode() + HashCombiner.combine(this.canReject, Boolean.hashCode(this.isLoading) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DocumentRejectionState(isLoading=" + this.isLoading + ", canReject=" + this.canReject + ", validationError=" + this.validationError + ")";
    }
}
