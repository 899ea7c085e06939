/*
 * Diffable email input field keyed by code, holding the entered value, a title and two flags. The
 * constructor derives both flags from a bitmask of defaults rather than only from its arguments.
 * The diff identifies the field by code, so edits to the value or a flag change are reported as
 * content changes through equals.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class EmailInputItem implements DiffItem {
    public final String code;
    public final boolean isEnabled;
    public final boolean shouldShowDisabledState;
    public final StringResource title;
    public final String value;

    /**
     * code, value and title must be non-null; the checks throw before any field is set.
     */
    public EmailInputItem(String code, String value, StringResource title, boolean isEnabled, int defaultMask) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(title, "title");
        // mask bit 8: isEnabled falls back to true; bit 16 turns on the disabled state
        boolean isEnabled2 = (defaultMask & 8) != 0 ? true : isEnabled;
        boolean shouldShowDisabledState2 = (defaultMask & 16) != 0;
        this.code = code;
        this.value = value;
        this.title = title;
        this.isEnabled = isEnabled2;
        this.shouldShowDisabledState = shouldShowDisabledState2;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Matches by code alone, so typing into the field keeps the same row.
        return other instanceof EmailInputItem && Intrinsics.areEqual((Object) ((EmailInputItem) other).code, (Object) this.code);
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
        if (!(other instanceof EmailInputItem)) {
            return false;
        }
        EmailInputItem emailInputItem = (EmailInputItem) other;
        return Intrinsics.areEqual((Object) this.code, (Object) emailInputItem.code) && Intrinsics.areEqual((Object) this.value, (Object) emailInputItem.value) && Intrinsics.areEqual(this.title, emailInputItem.title) && this.isEnabled == emailInputItem.isEnabled && this.shouldShowDisabledState == emailInputItem.shouldShowDisabledState;
    }

    @Override
    public int hashCode() {
        // Folds code, value, title and the two flags with multiplier 31, using 1231 and 1237 for
        // the booleans as equals order requires.
        return (((((((this.code.hashCode() * 31) + this.value.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.isEnabled ? 1231 : 1237)) * 31) + (this.shouldShowDisabledState ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "EmailInputItem(code=" + this.code + ", value=" + this.value + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ", shouldShowDisabledState=" + this.shouldShowDisabledState + ")";
    }
}
