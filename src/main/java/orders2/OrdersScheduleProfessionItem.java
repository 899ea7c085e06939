/*
 * One selectable profession row for a list differ. areItemsTheSame matches rows by id alone.
 * areContentsTheSame uses full equality over id, title and isSelected. So toggling selection or
 * renaming a profession keeps the same row identity but reports changed content. Both id and title
 * are required to be non-null by the constructor.
 */
package orders2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class OrdersScheduleProfessionItem implements DiffItem {
    public final boolean isSelected;
    public final String id;
    public final String title;

    public OrdersScheduleProfessionItem(String id, String title, boolean isSelected) {
        // The null checks on id and title guard hashCode, which calls id.hashCode() directly.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        // This delegates to equals, so a change in title or selection marks the content as
        // different.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Only the id is compared. Two rows with the same id but different titles count as the
        // same item whose content changed.
        return other instanceof OrdersScheduleProfessionItem && Intrinsics.areEqual(((OrdersScheduleProfessionItem) other).id, id);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersScheduleProfessionItem)) {
            return false;
        }
        OrdersScheduleProfessionItem other = (OrdersScheduleProfessionItem) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return isSelected == other.isSelected;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        int combined = h7_2.c(title, result, 31);
        // Boolean.hashCode adds 1231 for true and 1237 for false, so selecting a row changes its
        // hash by -6.
        return Boolean.hashCode(isSelected) + combined;
    }

    @Override
    public final String toString() {
        return StringHelper.closeWithBoolean(new StringBuilder("OrdersScheduleProfessionItem(id=").append(id)
                .append(", title=").append(title).append(", isSelected="), isSelected, ")");
    }
}
