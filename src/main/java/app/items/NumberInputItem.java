/*
 * Diffable numeric input field keyed by code, holding its text value, a title and an enabled flag.
 * The constructor always sets that flag to true. The diff matches fields by code and reports edits
 * to the value or title as content changes through equals.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class NumberInputItem implements DiffItem {
    public final String code;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    /**
     * code and title are null-checked, while value is stored as given.
     */
    public NumberInputItem(String code, String value, StringResource title) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = true;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // An input with code "amount" keeps its row when its value goes from "1" to "12"; only
        // areContentsTheSame turns false.
        return other instanceof NumberInputItem && Intrinsics.areEqual((Object) ((NumberInputItem) other).code, (Object) this.code);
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
        if (!(other instanceof NumberInputItem)) {
            return false;
        }
        NumberInputItem numberInputItem = (NumberInputItem) other;
        return Intrinsics.areEqual((Object) this.code, (Object) numberInputItem.code) && Intrinsics.areEqual((Object) this.value, (Object) numberInputItem.value) && Intrinsics.areEqual(this.title, numberInputItem.title) && this.isEnabled == numberInputItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // Folds code, value, title and the flag with multiplier 31 in the same order equals
        // compares them.
        return (((((this.code.hashCode() * 31) + this.value.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.isEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "NumberInputItem(code=" + this.code + ", value=" + this.value + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ")";
    }
}
