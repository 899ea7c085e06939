/*
 * An immutable snapshot of a document details screen: the SignDocument, five independent progress
 * flags, a profile id and a non-null list of PDF image infos. Changes are made through
 * copy$default, which builds a new state from a mask saying which fields to keep, so a reducer
 * touches only the field it means to. equals, hashCode and toString cover all eight fields, so
 * flipping any flag yields a state unequal to the previous one.
 */
package app.document;

import java.util.List;

import ru.selvotec.feature_documents_api.domain.model.SignDocument;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.orbit.unwrap.HashCombiner;

public final class DocumentDetailsState {
    public final SignDocument signDocument;
    public final boolean isLoading;
    public final boolean isSigning;
    public final boolean isRefreshing;
    public final boolean isArchiveDownloading;
    public final boolean isUpdatingAfterRejection;
    public final long profileId;
    /**
     * Checked non-null in the constructor; signDocument is not checked there, but copy$default and
     * hashCode both need it non-null.
     */
    public final @NotNull List pdfImageInfos;

    public DocumentDetailsState(SignDocument signDocument, boolean isLoading, boolean isSigning, boolean isRefreshing, boolean isArchiveDownloading, boolean isUpdatingAfterRejection, long profileId, @NotNull List pdfImageInfos) {
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        this.signDocument = signDocument;
        this.isLoading = isLoading;
        this.isSigning = isSigning;
        this.isRefreshing = isRefreshing;
        this.isArchiveDownloading = isArchiveDownloading;
        this.isUpdatingAfterRejection = isUpdatingAfterRejection;
        this.profileId = profileId;
        this.pdfImageInfos = pdfImageInfos;
    }

    /**
     * A set mask bit keeps the receiver's field: 0x01 signDocument, 0x02 isLoading, 0x04
     * isSigning, 0x08 isRefreshing, 0x10 isArchiveDownloading, 0x20 isUpdatingAfterRejection, 0x40
     * profileId, 0x80 pdfImageInfos. For instance mask 191 (0xBF) keeps everything but profileId,
     * which then comes from the argument, while mask 0 uses every argument as given.
     */
    public static @NotNull DocumentDetailsState copy$default(@NotNull final DocumentDetailsState $receiver, SignDocument signDocument, boolean isLoading, boolean isSigning, boolean isRefreshing, boolean isArchiveDownloading, boolean isUpdatingAfterRejection, long profileId, List pdfImageInfos, final int n) {
        if ((n & 1) != 0) {
            signDocument = $receiver.signDocument;
        }
        if ((n & 2) != 0) {
            isLoading = $receiver.isLoading;
        }
        if ((n & 4) != 0) {
            isSigning = $receiver.isSigning;
        }
        if ((n & 8) != 0) {
            isRefreshing = $receiver.isRefreshing;
        }
        if ((n & 0x10) != 0) {
            isArchiveDownloading = $receiver.isArchiveDownloading;
        }
        if ((n & 0x20) != 0) {
            isUpdatingAfterRejection = $receiver.isUpdatingAfterRejection;
        }
        if ((n & 0x40) != 0) {
            profileId = $receiver.profileId;
        }
        if ((n & 0x80) != 0) {
            pdfImageInfos = $receiver.pdfImageInfos;
        }
        // Runs after masking, so a null argument is fine when its bit is set, but a null value
        // from either source throws here.
        Intrinsics.checkNotNullParameter(signDocument, "signDocument");
        Intrinsics.checkNotNullParameter(pdfImageInfos, "pdfImageInfos");
        return new DocumentDetailsState(signDocument, isLoading, isSigning, isRefreshing, isArchiveDownloading, isUpdatingAfterRejection, profileId, pdfImageInfos);
    }

    /**
     * Compares fields in declaration order; object fields go through areEqual, which treats two
     * nulls as equal, and primitives are compared by value.
     */
    public boolean equals(final @Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DocumentDetailsState)) {
            return false;
        } else if (!Intrinsics.areEqual(this.signDocument, ((DocumentDetailsState) other).signDocument)) {
            return false;
        } else if (this.isLoading != ((DocumentDetailsState) other).isLoading) {
            return false;
        } else if (this.isSigning != ((DocumentDetailsState) other).isSigning) {
            return false;
        } else if (this.isRefreshing != ((DocumentDetailsState) other).isRefreshing) {
            return false;
        } else if (this.isArchiveDownloading != ((DocumentDetailsState) other).isArchiveDownloading) {
            return false;
        } else if (this.isUpdatingAfterRejection != ((DocumentDetailsState) other).isUpdatingAfterRejection) {
            return false;
        } else if (this.profileId != ((DocumentDetailsState) other).profileId) {
            return false;
        } else if (!Intrinsics.areEqual(this.pdfImageInfos, ((DocumentDetailsState) other).pdfImageInfos)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the document hash times 31, which throws if signDocument is null, then folds
        // in each flag and the id in the same order equals checks them.
        int result = this.signDocument.hashCode() * 31;
        result = HashCombiner.combineBoolean(this.isLoading, result, 31);
        result = HashCombiner.combineBoolean(this.isSigning, result, 31);
        result = HashCombiner.combineBoolean(this.isRefreshing, result, 31);
        result = HashCombiner.combineBoolean(this.isArchiveDownloading, result, 31);
        result = HashCombiner.combineBoolean(this.isUpdatingAfterRejection, result, 31);
        result = HashCombiner.combineLong(this.profileId, result, 31);
        // The list hash is added last, with no further multiplier.
        return this.pdfImageInfos.hashCode() + result;
    }

    public @NotNull String toString() {
        return "DocumentDetailsState(signDocument=" + this.signDocument + ", isLoading=" + this.isLoading + ", isSigning=" + this.isSigning + ", isRefreshing=" + this.isRefreshing + ", isArchiveDownloading=" + this.isArchiveDownloading + ", isUpdatingAfterRejection=" + this.isUpdatingAfterRejection + ", profileId=" + this.profileId + ", pdfImageInfos=" + this.pdfImageInfos + ')';
    }

    /** {@link #copy$default} under the name that the shared document reducer (actions.SetSignDocumentReducer) calls. */
    public static DocumentDetailsState copy(DocumentDetailsState state, SignDocument signDocument, boolean isLoading,
            boolean isSigning, boolean isRefreshing, boolean isArchiveDownloading, boolean isUpdatingAfterRejection,
            long profileId, List pdfImageInfos, int mask) {
        // Forwards every argument and the mask unchanged, so the mask table and null checks of
        // copy$default apply here too.
        return copy$default(state, signDocument, isLoading, isSigning, isRefreshing, isArchiveDownloading,
                isUpdatingAfterRejection, profileId, pdfImageInfos, mask);
    }
}
