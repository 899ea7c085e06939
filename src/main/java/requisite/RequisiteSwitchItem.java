/*
 * A diff-list row for a toggle, holding a checked state and an enabled state. Every instance
 * counts as the same item, while content differs whenever either flag differs.
 */
package requisite;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class RequisiteSwitchItem implements DiffItem {

    public final boolean checked;
    public final boolean enabled;

    public RequisiteSwitchItem(boolean isChecked, boolean isEnabled) {
        this.checked = isChecked;
        this.enabled = isEnabled;
    }

    @Override
    public boolean areItemsTheSame(DiffItem newItem) {
        // Ignores both flags, so toggling updates the same row and the difference is detected by
        // areContentsTheSame.
        return newItem instanceof RequisiteSwitchItem;
    }

    @Override
    public boolean areContentsTheSame(DiffItem newItem) {
        // Delegates to equals, which compares checked and then enabled.
        return Intrinsics.areEqual(this, newItem);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequisiteSwitchItem)) return false;
        final RequisiteSwitchItem that = (RequisiteSwitchItem) o;
        if (this.checked != that.checked) return false;
        if (this.enabled != that.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starts from 0 and mixes checked then enabled with factor 31, giving four possible hashes
        // that match the four equality classes.
        result = 31 * result + Boolean.hashCode(this.checked);
        result = 31 * result + Boolean.hashCode(this.enabled);
        return result;
    }

    @Override
    public String toString() {
        return "RequisiteSwitchItem(isChecked=" + this.checked + ", isEnabled=" + this.enabled + ")";
    }
}
