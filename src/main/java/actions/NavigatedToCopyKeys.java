/*
 * AppState carrying a list of keys, which must be non-null when the object is constructed. Two
 * instances are equal when their lists are equal by List.equals, and the hash is the list's own
 * hash. Changing the list's contents later therefore changes both equality and hash.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringHelper;

import java.util.List;

public final class NavigatedToCopyKeys implements AppState {
    public final List keys;

    public NavigatedToCopyKeys(List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToCopyKeys)) {
            return false;
        }

        NavigatedToCopyKeys that = (NavigatedToCopyKeys) other;
        if (!Intrinsics.areEqual(keys, that.keys)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        // The list is written by StringHelper.appendList between the prefix and the closing
        // parenthesis.
        return StringHelper.appendList(new StringBuilder("NavigatedToCopyKeys(keys="), keys, ")");
    }
}
