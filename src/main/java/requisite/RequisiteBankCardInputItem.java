/*
 * A diff-list row for card-number input, holding non-null card number and tag strings plus an
 * enabled flag. Any two instances count as the same item, and whether their content matches is
 * decided by the full field-wise equals.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class RequisiteBankCardInputItem implements DiffItem {

    public final String cardNumber;
    public final String tag;
    public final boolean enabled;

    public RequisiteBankCardInputItem(String cardNumber, String tag, boolean isEnabled) {
        // Both strings are checked before any assignment, so a null throws before the object is
        // filled and hashCode needs no null guard.
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.cardNumber = cardNumber;
        this.tag = tag;
        this.enabled = isEnabled;
    }

    @Override
    public boolean areItemsTheSame(DiffItem newItem) {
        // Matches on type alone, ignoring field values; a change in card number, tag or flag shows
        // up only through areContentsTheSame.
        return newItem instanceof RequisiteBankCardInputItem;
    }

    @Override
    public boolean areContentsTheSame(DiffItem newItem) {
        // Delegates to equals below, which compares all three fields.
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteBankCardInputItem)) return false;
        final RequisiteBankCardInputItem that = (RequisiteBankCardInputItem) o;
        if (!Intrinsics.areEqual(this.cardNumber, that.cardNumber)) return false;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (this.enabled != that.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and folds the two strings and the flag in equals order.
        result = 31 * result + this.cardNumber.hashCode();
        result = 31 * result + this.tag.hashCode();
        result = 31 * result + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "RequisiteBankCardInputItem(cardNumber="
                + this.cardNumber
                + ", tag="
                + this.tag
                + ", isEnabled="
                + this.enabled
                + ")";
    }
}
