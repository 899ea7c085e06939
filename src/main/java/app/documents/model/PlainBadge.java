/*
 * A badge that shows a count string like CountBadge does, but as a separate type, so a PlainBadge
 * and a CountBadge with the same count are never equal.
 */
package app.documents.model;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class PlainBadge extends Badge2 {
    public final String count;

    public PlainBadge(String count) {
        super(count);
        // This runs after super because Java needs the superclass call first; a null count still
        // fails before the object is used.
        Intrinsics.checkNotNullParameter(count, "count");
        this.count = count;
    }

    @Override
    public String getValue() {
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlainBadge)) {
            return false;
        }

        PlainBadge that = (PlainBadge)obj;
        if (!Intrinsics.areEqual(count, that.count)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return count.hashCode();
    }

    @Override
    public String toString() {
        // Forms text that starts with Plain(count= through the shared helper.
        return StringHelper.appendTwoStrings(new StringBuilder("Plain(count="), count, ")");
    }
}
