/*
 * A single list row that holds all profession entries together. Any two instances count as the
 * same item, so a list differ treats a new instance as an update of the existing row rather than a
 * replacement. Content equality compares the whole professions list element by element.
 */
package orders2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class OrdersScheduleProfessionsItem implements DiffItem {
    public final List professions;

    /**
     * Callers must pass an ArrayList, which is stored behind the List interface. It is not
     * null-checked, but hashCode and equals rely on it.
     */
    public OrdersScheduleProfessionsItem(ArrayList professions) {
        this.professions = professions;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Type is the only test, with no key compared, so at most one such row can be told apart
        // in a list.
        return other instanceof OrdersScheduleProfessionsItem;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrdersScheduleProfessionsItem)) {
            return false;
        }
        OrdersScheduleProfessionsItem other = (OrdersScheduleProfessionsItem) o;
        if (!Intrinsics.areEqual(professions, other.professions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is exactly the list's own hash, so equal lists give equal items.
        return professions.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.closeWithObject(new StringBuilder("OrdersScheduleProfessionsItem(professions="), professions, ")");
    }
}
