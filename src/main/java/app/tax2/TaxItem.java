/*
 * Wraps a tax model as a list diff item whose equality and hash come only from the wrapped model.
 * Both DiffItem checks reduce to equals, so two items count as the same item exactly when their
 * tax models are equal. A changed model is therefore seen as a different item, not as changed
 * contents.
 */
package app.tax2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import ru.selvotec.feature_taxes.domain.model.TaxModel;

public final class TaxItem implements DiffItem {
    public final TaxModel tax;

    public TaxItem(TaxModel taxModel) {
        Intrinsics.checkNotNullParameter(taxModel, "tax");
        this.tax = taxModel;
    }

    @Override // app.ui.diff.DiffItem
    public boolean areContentsTheSame(DiffItem diffItem) {
        return equals(diffItem);
    }

    @Override // app.ui.diff.DiffItem
    public boolean areItemsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(diffItem, this);
    }

    public int hashCode() {
        return this.tax.hashCode();
    }

    public String toString() {
        return "TaxItem(tax=" + this.tax + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.tax, ((TaxItem) other).tax);
    }
}
