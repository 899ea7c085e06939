/*
 * Immutable list entry for a group heading text.
 */
package app.items;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

import app.ui.diff.DiffItem;

/**
 * Заголовок
 */
public final class TextGroupItem implements DiffItem {

    public final StringResource title;

    public TextGroupItem(@NonNull StringResource title) {
        // Throws on a null title, which hashCode depends on since it calls title.hashCode without
        // a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Identity uses full equality, so a heading with a new title counts as a different item
        // rather than an updated one, and both checks give the same answer.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public String toString() {
        return "TextGroupItem(" +
                "title=" + title +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextGroupItem)) return false;
        final TextGroupItem value = (TextGroupItem) other;
        return Intrinsics.areEqual(this.title, value.title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }
}
