/*
 * Effect that carries a receipt url for the application details screen, compared and hashed by
 * that url alone.
 */
package app.appdetails;

import kotlin.jvm.internal.Intrinsics;

public final class ShownReceipt implements ApplicationDetailsEffect {
    public final String url;

    public ShownReceipt(String url) {
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownReceipt)) {
            return false;
        }
        ShownReceipt shownReceipt = (ShownReceipt) other;
        // Two effects are equal exactly when their url strings are equal.
        return Intrinsics.areEqual(this.url, shownReceipt.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "ShownReceipt(url=" + this.url + ')';
    }
}
