/*
 * A list row for a document group with a title and a counter badge, compared by a diffing list as
 * a DiffItem. areItemsTheSame treats two rows as the same row when both are groups with the same
 * id. areContentsTheSame then decides whether to rebind by full equality over id, title and badge.
 * So a group whose badge goes from count 3 to 4 keeps its row but is rebound.
 */
package app.documents.model;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class DocumentGroupItem implements DiffItem {
    public final String groupId;
    public final StringResource title;
    public final Badge2 counterAppearance;

    public DocumentGroupItem(String id, StringResource title, Badge2 counterAppearance) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.groupId = id;
        this.title = title;
        this.counterAppearance = counterAppearance;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        // Any field difference counts as changed content, including a different badge subtype with
        // the same text.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof DocumentGroupItem && Intrinsics.areEqual(((DocumentGroupItem) other).groupId, this.groupId);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof DocumentGroupItem)) {
            return false;
        }

        DocumentGroupItem that = (DocumentGroupItem) obj;
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.counterAppearance, that.counterAppearance)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Feeds the id, title and badge into the hash so that items equal under equals hash alike.
        int result = h7_2.f(title, groupId.hashCode() * 31, 31);
        return result + counterAppearance.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentGroupItem(id=" + groupId + ", title=" + title + ", counterAppearance=" + counterAppearance + ")";
    }
}
