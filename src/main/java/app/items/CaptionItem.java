/*
 * Diffable list row that shows one caption text and is compared only by that text.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class CaptionItem implements DiffItem {
    public final StringResource text;

    public CaptionItem(StringResource text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Identity uses full equality, so a caption whose text changes is treated as one item
        // removed and a new one added, not as an updated row.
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
        return (other instanceof CaptionItem) && Intrinsics.areEqual(this.text, ((CaptionItem) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "CaptionItem(text=" + this.text + ")";
    }
}
