/*
 * Immutable status record made of a type, a required short title and an optional detail. It has
 * field-by-field equality, a matching hash and a readable text form.
 */
package talbenex.model;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType;

public final class Status2 {
    public final StatusType type;
    public final String shortTitle;
    public final String detail;
    public Status2(StatusType type, String shortTitle, String detail) {
        // shortTitle is the only argument checked, so a null here throws at construction, while
        // type and detail may be null.
        Intrinsics.checkNotNullParameter(shortTitle, "shortTitle");
        this.type = type;
        this.shortTitle = shortTitle;
        this.detail = detail;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Status2)) return false;
        Status2 that = (Status2) other;
        // type is compared by identity (==), and the two strings by a null-tolerant equals.
        return type == that.type
                && Intrinsics.areEqual(shortTitle, that.shortTitle)
                && Intrinsics.areEqual(detail, that.detail);
    }
    @Override public int hashCode() {
        // A null type or detail contributes 0. shortTitle needs no null check because the
        // constructor rejects null.
        int result = type == null ? 0 : type.hashCode();
        result = 31 * result + shortTitle.hashCode();
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        return result;
    }
    @Override public String toString() {
        // The text form is labelled Status(...), not Status2(...).
        return new StringBuilder("Status(type=").append(type)
                .append(", shortTitle=").append(shortTitle)
                .append(", detail=").append(detail)
                .append(")")
                .toString();
    }
}
