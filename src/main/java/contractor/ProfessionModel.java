/*
 * Immutable profession entry made of an id and a title, both required to be non-null. Equality and
 * hash code depend on both fields, so two entries with the same id but different titles are not
 * equal.
 */
package contractor;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

public final class ProfessionModel {
    public final String id;
    public final String title;

    public ProfessionModel(String id, String title) {
        // Both checks throw with the parameter name if a null is passed. This is what lets
        // hashCode call id.hashCode() and title.hashCode() without null guards.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfessionModel)) {
            return false;
        }
        ProfessionModel other = (ProfessionModel) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and title "b" (hash 98) give 97 * 31 + 98 = 3105.
        int result = id.hashCode() * 31;
        return title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringHelper.closeWithString(new StringBuilder("ProfessionModel(id=").append(id).append(", title="), title, ")");
    }
}
