/*
 * A list row carrying only whether a medical book is present. Any two rows of this type are the
 * same item, and the flag alone decides whether their content is equal.
 */
package orders.schedule;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class MedicalBookItem implements DiffItem {
    public final boolean hasMedicalBook;

    public MedicalBookItem(boolean hasMedicalBook) {
        this.hasMedicalBook = hasMedicalBook;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        return other instanceof MedicalBookItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalBookItem)) {
            return false;
        }
        MedicalBookItem medicalBookItem = (MedicalBookItem) obj;
        if (this.hasMedicalBook != medicalBookItem.hasMedicalBook) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash depends only on the flag, so equal rows always agree and there are just two
        // possible values.
        return Boolean.hashCode(this.hasMedicalBook);
    }

    public final String toString() {
        return "OrdersScheduleMedicalBookItem(hasMedicalBook=" + this.hasMedicalBook + ")";
    }
}
