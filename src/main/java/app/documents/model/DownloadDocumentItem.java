/*
 * A single download row in the documents list, diffed only by its enabled flag.
 */
package app.documents.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

public final class DownloadDocumentItem implements DiffItem {
    public final boolean isEnabled;

    public DownloadDocumentItem(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean areContentsTheSame(DiffItem diffItem) {
        // Contents differ only when isEnabled changes; for example, going from true to false
        // rebinds the row.
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public boolean areItemsTheSame(DiffItem diffItem) {
        // Any two download rows count as the same row because no id distinguishes them, so the
        // list keeps the row and checks only its contents.
        return diffItem instanceof DownloadDocumentItem;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof DownloadDocumentItem)) {
            return false;
        }

        DownloadDocumentItem that = (DownloadDocumentItem) obj;
        return this.isEnabled == that.isEnabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public String toString() {
        return "DownloadDocumentItem(isEnabled=" + this.isEnabled + ")";
    }
}
