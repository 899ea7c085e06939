/*
 * Effect carrying one agreement id, with equality, hash and text based on that id alone.
 */
package app.info;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Эффект: [StoragePermissionRequired] — требуется разрешение на доступ к хранилищу.
 *
 * @param agreementId идентификатор соглашения.
 */
public final class StoragePermissionRequired implements AppInfoEffect {

    public final long agreementId;

    public StoragePermissionRequired(long agreementId) {
        this.agreementId = agreementId;
    }

    @Override public boolean equals(final @Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof StoragePermissionRequired)) return false;
        // Ids are compared numerically, and an object of any other type is never equal.
        return this.agreementId == ((StoragePermissionRequired) other).agreementId;
    }

    /**
     * Long.hashCode folds the upper 32 bits into the lower with XOR, so agreementId 5 hashes to 5.
     */
    @Override public int hashCode() { return Long.hashCode(this.agreementId); }

    @Override public @NotNull String toString() {
        return "StoragePermissionRequired(agreementId=" + this.agreementId + ")";
    }
}
