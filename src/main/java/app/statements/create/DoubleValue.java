/*
 * Pair of values for a two-valued placeholder entry, such as the start and end millis a date range
 * stores. Equality and hash use both fields and are null-safe.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleValue implements EitherValue {
    public final Object first;
    public final Object second;

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoubleValue)) {
            return false;
        } else {
            final DoubleValue that = (DoubleValue)other;
            if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, that.second)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * first's hash times 31 plus second's, with null counted as 0: for first = 1L and second = 2L
     * it is 1*31 + 2 = 33.
     */
    public int hashCode() {
        Object second = this.first;
        int value = 0;
        int hashCode;
        if (second == null) {
            hashCode = 0;
        } else {
            hashCode = second.hashCode();
        }
        final int n = hashCode * 31;
        second = this.second;
        if (second != null) {
            value = second.hashCode();
        }
        return n + value;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Double(first=");
        sb.append(this.first);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Takes Long but stores Object; either field may be null.
     */
    public DoubleValue(final Long first, final Long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public SingleValue asSingle() {
        return (SingleValue) (Object) this;
    }

    @Override
    public DoubleValue asDouble() {
        return this;
    }
}
