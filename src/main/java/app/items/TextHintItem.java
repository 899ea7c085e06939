/*
 * Immutable list entry for a hint text, equal when the titles are equal.
 */
package app.items;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

import app.ui.diff.DiffItem;

/**
 * Подсказка
 */
public final class TextHintItem implements DiffItem {

    public final StringResource title;

    public TextHintItem(@NonNull StringResource title) {
        // A null title is rejected here; hashCode calls title.hashCode unguarded and depends on
        // that.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Same test as areContentsTheSame: a hint whose title changes is not the same item as its
        // earlier version, so it never appears as edited content.
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public String toString() {
        return "TextHintItem(" +
                "title=" + title +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextHintItem)) return false;
        final TextHintItem value = (TextHintItem) other;
        return Intrinsics.areEqual(this.title, value.title);
    }

    @Override
    public int hashCode() {
        return this.title.hashCode();
    }
}
