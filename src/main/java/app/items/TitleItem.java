/*
 * Immutable list entry carrying one title text, with value equality on that text.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

import app.ui.diff.DiffItem;

public final class TitleItem implements DiffItem {

    public final StringResource text;

    public TitleItem(StringResource text) {
        // Rejects a null text up front; hashCode then calls text.hashCode without a guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Uses full equality, so a different text means a different item, and for two TitleItems
        // both checks give the same answer.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public String toString() {
        return "TitleItem(" +
                "text=" + text +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitleItem)) return false;
        final TitleItem value = (TitleItem) other;
        return Intrinsics.areEqual(this.text, value.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
