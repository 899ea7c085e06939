/*
 * Row model for a selection field that shows a title and a chosen value. The constructor fixes the
 * id, sets caption to an empty string and sets isEnabled to true. Only title and value can differ
 * between instances.
 */
package statements.items;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class StatementSelectionItem implements DiffItem {
    public final String id;
    public final String title;
    public final String value;
    public final String caption;
    public final boolean isEnabled;

    /**
     * title and value are stored without a null check.
     */
    public StatementSelectionItem(String title, String value) {
        // Because the id never changes, areItemsTheSame treats any two StatementSelectionItem
        // instances as the same row. Only differences in title or value show up, through
        // areContentsTheSame.
        this.id = "WORKPLACE_ITEM_ID";
        this.title = title;
        this.value = value;
        this.caption = "";
        this.isEnabled = true;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        return (diffItem instanceof StatementSelectionItem) && Intrinsics.areEqual(((StatementSelectionItem) diffItem).id, this.id);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatementSelectionItem)) {
            return false;
        }
        StatementSelectionItem statementSelectionItem = (StatementSelectionItem) obj;
        return Intrinsics.areEqual(this.id, statementSelectionItem.id) && Intrinsics.areEqual(this.title, statementSelectionItem.title) && Intrinsics.areEqual(this.value, statementSelectionItem.value) && Intrinsics.areEqual(this.caption, statementSelectionItem.caption) && this.isEnabled == statementSelectionItem.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Passes id, title, value and caption in turn to h7_2.c with multiplier 31, then adds the
        // isEnabled hash, covering the same five fields as equals.
        return Boolean.hashCode(this.isEnabled) + h7_2.c(this.caption, h7_2.c(this.value, h7_2.c(this.title, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendFlagAndClose(new StringBuilder("StatementSelectionItem(id=").append(this.id).append(", title=").append(this.title)
                .append(", value=").append(this.value).append(", caption=").append(this.caption).append(", isEnabled="), this.isEnabled, ")");
    }
}
