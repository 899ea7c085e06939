/*
 * A diff-list row for choosing a bank, holding a non-null title resource, a bank name that may be
 * null, and an enabled flag. Every instance is treated as the same item, and whether content
 * matches comes from a field-wise equals that tolerates a null name.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import ru.selvotec.core_utils.StringResource;

public final class RequisiteBankSelectionItem implements DiffItem {

    public final StringResource bankTitle;
    public final boolean enabled;
    public final String bankName;

    public RequisiteBankSelectionItem(String bankName, StringResource bankTitle, boolean enabled) {
        // Only bankTitle is checked; bankName may be null, and equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(bankTitle, "bankTitle");
        this.bankTitle = bankTitle;
        this.bankName = bankName;
        this.enabled = enabled;
    }

    @Override
    public boolean areItemsTheSame(DiffItem newItem) {
        // Type-only identity: any two selection rows match whatever their fields hold.
        return newItem instanceof RequisiteBankSelectionItem;
    }

    @Override
    public boolean areContentsTheSame(DiffItem newItem) {
        // Content matches only when the title, the name (with null equal to null) and the flag all
        // agree.
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteBankSelectionItem)) return false;
        final RequisiteBankSelectionItem that = (RequisiteBankSelectionItem) o;
        if (!Intrinsics.areEqual(this.bankTitle, that.bankTitle)) return false;
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) return false;
        if (this.enabled != that.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + this.bankTitle.hashCode();
        // A null bankName adds 0, so two rows with null names and equal other fields hash alike.
        result = 31 * result + (this.bankName != null ? this.bankName.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "RequisiteBankSelectionItem(bankTitle="
                + this.bankTitle
                + ", bankName="
                + this.bankName
                + ", isEnabled="
                + this.enabled
                + ")";
    }
}
