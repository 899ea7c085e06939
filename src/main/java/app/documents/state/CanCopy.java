/*
 * Document state that carries a non-null list of keys. equals and hashCode depend only on that
 * list, so two states with equal lists are equal.
 */
package app.documents.state;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

import java.util.List;

public final class CanCopy implements DocumentState {
    public final List keys;

    public CanCopy(List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanCopy)) {
            return false;
        }
        // List equality compares elements in order, so the same keys in a different order are not
        // equal.
        return Intrinsics.areEqual(this.keys, ((CanCopy) o).keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        // Prints the list in brackets, e.g. "CanCopy(keys=[...])".
        return StringHelper.appendList(new StringBuilder("CanCopy(keys="), this.keys, ")");
    }
}
