/*
 * A ConfirmationStep value carrying a non-null list of keys; two instances are equal when their
 * lists are equal.
 */
package app.document;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NavigatedToCopyKeys implements ConfirmationStep {
    public final @NotNull List keys;

    public NavigatedToCopyKeys(@NotNull List keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    public boolean equals(final @Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigatedToCopyKeys)) {
            return false;
        } else if (!Intrinsics.areEqual(this.keys, ((NavigatedToCopyKeys) other).keys)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the list's own hash, which matches equals, so equal steps hash the same; if the
        // list is mutated later, its hash and equality change with it.
        return this.keys.hashCode();
    }

    public @NotNull String toString() {
        return "NavigatedToCopyKeys(keys=" + this.keys + ')';
    }
}
