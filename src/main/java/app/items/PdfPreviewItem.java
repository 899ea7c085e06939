/*
 * Diffable preview row for a named PDF with a float ratio; identity and content are both full
 * equality of name and ratio.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPreviewItem implements DiffItem {
    public final String name;
    public final float ratio;

    /**
     * name is null-checked; ratio accepts any float, including NaN.
     */
    public PdfPreviewItem(String name, float ratio) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.ratio = ratio;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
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
        if (!(other instanceof PdfPreviewItem)) {
            return false;
        }
        PdfPreviewItem pdfPreviewItem = (PdfPreviewItem) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode; with plain == a NaN ratio would never equal itself.
        return Intrinsics.areEqual((Object) this.name, (Object) pdfPreviewItem.name) && Float.compare(this.ratio, pdfPreviewItem.ratio) == 0;
    }

    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31) + Float.hashCode(this.ratio);
    }

    @Override
    public String toString() {
        return "PdfPreviewItem(name=" + this.name + ", ratio=" + this.ratio + ")";
    }
}
