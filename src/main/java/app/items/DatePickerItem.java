/*
 * Diffable form field for picking a date, keyed by a code. It carries the current date, which may
 * be null, plus a title, an enabled flag and optional date constraints. The diff identifies the
 * field by code. A new value, title, enabled state or constraint keeps the same row and is
 * reported as changed content through equals.
 */
package app.items;

import app.ui.diff.DiffItem;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class DatePickerItem implements DiffItem {
    public final String code;
    public final DateConstraints dateConstraints;
    public final boolean isEnabled;
    public final StringResource title;
    public final LocalDate value;

    /**
     * code and title are null-checked; the date and constraints are stored as given and may be
     * null, which equals and hashCode both handle.
     */
    public DatePickerItem(String code, LocalDate localDate, StringResource title, boolean isEnabled, DateConstraints dateConstraints) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.value = localDate;
        this.title = title;
        this.isEnabled = isEnabled;
        this.dateConstraints = dateConstraints;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem other) {
        // Matches by code alone, so picking another date keeps the same row and only
        // areContentsTheSame turns false.
        return other instanceof DatePickerItem && Intrinsics.areEqual((Object) ((DatePickerItem) other).code, (Object) this.code);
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
        if (!(other instanceof DatePickerItem)) {
            return false;
        }
        DatePickerItem datePickerItem = (DatePickerItem) other;
        return Intrinsics.areEqual((Object) this.code, (Object) datePickerItem.code) && Intrinsics.areEqual(this.value, datePickerItem.value) && Intrinsics.areEqual(this.title, datePickerItem.title) && this.isEnabled == datePickerItem.isEnabled && Intrinsics.areEqual(this.dateConstraints, datePickerItem.dateConstraints);
    }

    @Override
    public int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        LocalDate localDate = this.value;
        // A null date adds 0; the other fields fold with multiplier 31 in the same order as
        // equals.
        int hashCode2 = (((((hashCode + (localDate == null ? 0 : localDate.hashCode())) * 31) + this.title.hashCode()) * 31) + (this.isEnabled ? 1231 : 1237)) * 31;
        // Any non-null constraint adds the same constant, so the hash cannot tell constraint
        // objects apart, while equals still compares them.
        DateConstraints dateConstraints = this.dateConstraints;
        // constant hash of PastAndPresent
        return hashCode2 + (dateConstraints != null ? -1386853715 : 0);
    }

    @Override
    public String toString() {
        return "DatePickerItem(code=" + this.code + ", value=" + this.value + ", title=" + this.title + ", isEnabled=" + this.isEnabled + ", dateConstraints=" + this.dateConstraints + ")";
    }
}
