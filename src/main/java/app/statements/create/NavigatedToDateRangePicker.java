/*
 * Side effect asking the screen to open a date range picker for the placeholder whose code it
 * carries, with optional start and end millis. Equality, hash and text use all three fields.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToDateRangePicker implements CreateStatementEffectBase {
    public final String placeholderCode;
    public final Long startDateMillis;
    public final Long endDateMillis;

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToDateRangePicker)) {
            return false;
        } else {
            final NavigatedToDateRangePicker that = (NavigatedToDateRangePicker)other;
            if (!Intrinsics.areEqual(this.placeholderCode, that.placeholderCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.startDateMillis, that.startDateMillis)) {
                return false;
            } else if (!Intrinsics.areEqual(this.endDateMillis, that.endDateMillis)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // A 31-based hash: placeholderCode first, then each Long, with null counted as 0. With
        // both dates null the result is placeholderCode.hashCode() * 31 * 31.
        int n = this.placeholderCode.hashCode() * 31;
        final Long startDateMillis = this.startDateMillis;
        int n2 = 0;
        int value;
        if (startDateMillis == null) {
            value = 0;
        } else {
            value = startDateMillis.hashCode();
        }
        int n3 = (value + n) * 31;
        final Long endDateMillis = this.endDateMillis;
        if (endDateMillis != null) {
            n2 = endDateMillis.hashCode();
        }
        return n3 + n2;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavigatedToDateRangePicker(placeholderCode=");
        sb.append(this.placeholderCode);
        sb.append(", startDateMillis=");
        sb.append(this.startDateMillis);
        sb.append(", endDateMillis=");
        sb.append(this.endDateMillis);
        sb.append(')');
        return sb.toString();
    }

    /**
     * placeholderCode must be non-null; either date may be null.
     */
    public NavigatedToDateRangePicker(final String placeholderCode, final Long startDateMillis, final Long endDateMillis) {
        Intrinsics.checkNotNullParameter(placeholderCode, "placeholderCode");
        this.placeholderCode = placeholderCode;
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
    }
}
