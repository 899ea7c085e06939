/*
 * Navigation event carrying a possibly null date range pair, compared and hashed by that pair
 * alone.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class NavigatedToDateRangePicker implements NavigationState {
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final Pair dateRange;

    public NavigatedToDateRangePicker(Pair dateRange) {
        this.dateRange = dateRange;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToDateRangePicker)) {
            return false;
        }
        NavigatedToDateRangePicker other2 = (NavigatedToDateRangePicker) other;
        return Intrinsics.areEqual(this.dateRange, other2.dateRange);
    }

    /**
     * A null range hashes to 0, which stays consistent with equals, where two null ranges compare
     * equal.
     */
    public final int hashCode() {
        Pair range = this.dateRange;
        if (range == null) {
            return 0;
        }
        return range.hashCode();
    }

    public final String toString() {
        return "NavigatedToDateRangePicker(dateRange=" + this.dateRange + ")";
    }
}
