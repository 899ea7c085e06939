/*
 * Diffable phone input field keyed by code, holding the entered value, a title and an enabled flag
 * passed in by the caller. The diff matches fields by code, and equals reports changes to the
 * value, title or flag as content changes.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class PhoneInputItem implements DiffItem {
    public final String code;
    public final boolean isEnabled;
    public final StringResource title;
    public final String value;

    /**
     * code, value and title must be non-null; the checks throw before any field is set.
     */
    public PhoneInputItem(String code, String value, StringResource title, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Matches by code alone, so a phone field whose value changes from empty to a full number
        // keeps its row and only its content differs.
        return other instanceof PhoneInputItem && Intrinsics.areEqual((Object) ((PhoneInputItem) other).code, (Object) this.code);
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
        if (!(other instanceof PhoneInputItem)) {
            return false;
        }
        PhoneInputItem phoneInputItem = (PhoneInputItem) other;
        return Intrinsics.areEqual((Object) this.code, (Object) phoneInputItem.code) && Intrinsics.areEqual((Object) this.value, (Object) phoneInputItem.value) && Intrinsics.areEqual(this.title, phoneInputItem.title) && this.isEnabled == phoneInputItem.isEnabled;
    }

    @Override
    public int hashCode() {
        // Folds code, value, title and the flag with multiplier 31, mapping the boolean to 1231 or
        // 1237.
        return (((((this.code.hashCode() * 31) + this.value.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.isEnabled ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PhoneInputItem(code=" + this.code + ", value=" + this.value + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ")";
    }
}
