/*
 * A value event that carries the id of a news item. Two events are equal exactly when their ids
 * are equal, and hashCode comes from the id alone.
 */
package app.news3;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class NavigatedToNewsDetails implements ApplicationsEvent {
    public final String id;

    public NavigatedToNewsDetails(String str) {
        // A null id throws here, which lets hashCode call id.hashCode() without a check.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToNewsDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((NavigatedToNewsDetails) obj).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the id and a closing parenthesis, via StringHelper.
        return StringHelper.appendTwoStrings(new StringBuilder("NavigatedToNewsDetails(id="), this.id, ")");
    }
}
