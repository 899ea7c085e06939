/*
 * Immutable list entry for a text field keyed by code, holding its current value, title and
 * enabled flag. Identity is the code, so the same field across updates is matched by code, while
 * equals over all four fields decides whether its content changed.
 */
package app.items;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

import app.ui.diff.DiffItem;

/**
 * Ввод текста
 */
public final class TextInputItem implements DiffItem {

    public final String code;
    public final String value;
    public final StringResource title;
    public final boolean isEnabled;

    public TextInputItem(
            @NonNull String code,
            @NonNull String value,
            @NonNull StringResource title,
            boolean isEnabled
    ) {
        // All three references must be non-null; hashCode uses them without null guards.
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        return Intrinsics.areEqual(this, other);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        // Two inputs with the same code are one item even if value, title or enabled state differ;
        // for example code "name" with value "A" and then "B" is the same item with changed
        // content.
        return other instanceof TextInputItem &&
                Intrinsics.areEqual(((TextInputItem) other).code, this.code);
    }

    @Override
    public String toString() {
        return "TextInputItem(" +
                "code=" + code + ", " +
                "value=" + value + ", " +
                "title=" + title + ", " +
                "isEnabled=" + isEnabled +
        ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextInputItem)) return false;
        final TextInputItem value = (TextInputItem) other;
        // code is compared again here because equals must hold on its own for hashing, not only
        // after areItemsTheSame has matched.
        if (!Intrinsics.areEqual(this.code, value.code)) return false;
        if (!Intrinsics.areEqual(this.value, value.value)) return false;
        if (!Intrinsics.areEqual(this.title, value.title)) return false;
        return this.isEnabled == value.isEnabled;
    }

    @Override
    public int hashCode() {
        int result = this.code.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + Boolean.hashCode(this.isEnabled);
        return result;
    }
}
