/*
 * Pairs a class with an optional name to form an immutable, serializable key. Two keys are equal
 * only for the identical Class object and an equal name, and the hash is computed once in the
 * constructor.
 */
package app.typing;

import java.io.Serializable;
import java.util.Objects;

import unnamed.StringHelper;

public final class NamedType implements Serializable {
    public final int cachedHash;

    public final String name;

    public final Class<?> type;

    public NamedType(Class<?> cls, String str) {
        int nameHash;
        this.type = cls;
        if (str == null) {
            nameHash = 0;
        } else {
            nameHash = str.hashCode();
        }
        // The hash uses the name before normalising. An empty string hashes to 0, the same as
        // null, so "" and null give equal hashes and, once stored as null, compare equal.
        this.cachedHash = cls.getName().hashCode() + nameHash;
        // An empty name is stored as null, so hasName and equals treat "" and null alike.
        if (str != null && !str.isEmpty()) {
            str = str;
        } else {
            str = null;
        }
        this.name = str;
    }

    public final boolean hasName() {
        return this.name != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != NamedType.class) {
            return false;
        }
        NamedType namedType = (NamedType) obj;
        // Classes are compared by identity, so the same class name loaded by two class loaders
        // counts as different.
        if (this.type != namedType.type || !Objects.equals(this.name, namedType.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        String twoStrings;
        StringBuilder builder = new StringBuilder("[NamedType, class ");
        StringHelper.appendClassName(this.type, builder, ", name: ");
        String str = this.name;
        // A missing name prints as the bare word null; a present name is wrapped in single quotes.
        if (str == null) {
            twoStrings = "null";
        } else {
            twoStrings = StringHelper.appendTwoStrings(new StringBuilder("'"), str, "'");
        }
        return StringHelper.appendTwoStrings(builder, twoStrings, "]");
    }
}
