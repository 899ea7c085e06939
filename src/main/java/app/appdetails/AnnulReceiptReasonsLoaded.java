/*
 * Carries a list of reasons as an effect of the application details screen, with value equality,
 * so two instances holding equal lists compare and hash alike.
 */
package app.appdetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AnnulReceiptReasonsLoaded implements ApplicationDetailsEffect {
    public final List reasons;

    public AnnulReceiptReasonsLoaded(List reasons) {
        // A null list is rejected here, which lets hashCode call reasons.hashCode() with no null
        // check.
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        this.reasons = reasons;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnulReceiptReasonsLoaded)) {
            return false;
        }
        AnnulReceiptReasonsLoaded annulReceiptReasonsLoaded = (AnnulReceiptReasonsLoaded) other;
        return Intrinsics.areEqual(this.reasons, annulReceiptReasonsLoaded.reasons);
    }

    public final int hashCode() {
        return this.reasons.hashCode();
    }

    public final String toString() {
        return "AnnulReceiptReasonsLoaded(reasons=" + this.reasons + ')';
    }
}
