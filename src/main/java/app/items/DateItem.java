/*
 * Diffable list row holding one date; both identity and content are decided by that date alone.
 */
package app.items;

import app.ui.diff.DiffItem;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateItem implements DiffItem {
    public final LocalDate date;

    public DateItem(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // A changed date makes a different item rather than updated content, because identity uses
        // full equality.
        return Intrinsics.areEqual((Object) this, other);
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual((Object) this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Intrinsics.areEqual treats two null dates as equal.
        return (other instanceof DateItem) && Intrinsics.areEqual(this.date, ((DateItem) other).date);
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public String toString() {
        return "DateItem(date=" + this.date + ")";
    }
}
