/*
 * Action value carrying a StringResource error text, compared and hashed by that text alone.
 */
package app.signing;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class UploadFileErrorOccurred implements StatementDetailsAction {

    public final StringResource errorText;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadFileErrorOccurred)) {
            return false;
        }
        UploadFileErrorOccurred action = (UploadFileErrorOccurred) other;
        return Intrinsics.areEqual(this.errorText, action.errorText);
    }

    public int hashCode() {
        return this.errorText.hashCode();
    }

    public String toString() {
        return "UploadFileErrorOccurred(errorText=" + this.errorText + ')';
    }

    /**
     * The text is stored as given, without a null check, while hashCode dereferences it, so
     * callers pass a non-null text.
     */
    public UploadFileErrorOccurred(StringResource errorText) {
        this.errorText = errorText;
    }

}
