/*
 * An immutable topic row for list diffing, holding a non-null id and title. Item identity is
 * decided by title, while content equality and hashing use both fields.
 */
package topics;

import kotlin.jvm.internal.Intrinsics;

import app.ui.diff.DiffItem;

import unnamed.StringHelper;

public final class TopicItem implements DiffItem {
    public final String id;
    public final String title;

    public TopicItem(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Matching is by title, not id, so two topics with the same title but different ids are
        // treated as the same row. They then differ in contents, because equals also compares ids.
        return (other instanceof TopicItem) && Intrinsics.areEqual(this.title, ((TopicItem) other).title);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicItem)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) other;
        return Intrinsics.areEqual(this.id, topicItem.id) && Intrinsics.areEqual(this.title, topicItem.title);
    }

    public final int hashCode() {
        // Computes id.hashCode() * 31 + title.hashCode(), which is consistent with equals using
        // both fields.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return StringHelper.appendTwoStrings(new StringBuilder("TopicItem(id=").append(this.id).append(", title="), this.title, ")");
    }
}
