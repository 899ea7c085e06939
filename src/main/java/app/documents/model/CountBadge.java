/*
 * A badge that shows a count string and is compared and hashed by that string alone.
 */
package app.documents.model;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class CountBadge extends Badge2 {
    public final String count;

    public CountBadge(String count) {
        super(count);
        // The check comes after super because Java requires the superclass call first; a null
        // count still fails here, before the object can be used.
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
        if (!(obj instanceof CountBadge)) {
            return false;
        }

        CountBadge that = (CountBadge)obj;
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
        // Passes the prefix builder, the count and a closing bracket to a helper to form the text.
        return StringHelper.appendTwoStrings(new StringBuilder("Badge(count="), count, ")");
    }
}
