/*
 * Single-valued placeholder entry whose value may be null; for text placeholders isSubmittable
 * reads it as a String.
 */
package app.statements.create;

import kotlin.jvm.internal.Intrinsics;

public final class SingleValue implements EitherValue {
    public final Object value;

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SingleValue)) {
            return false;
        } else {
            final SingleValue that = (SingleValue)other;
            return Intrinsics.areEqual(this.value, that.value);
        }
    }

    /**
     * The value's hash, or 0 for null, so equal values give equal hashes.
     */
    public int hashCode() {
        final Object value = this.value;
        int hashCode;
        if (value == null) {
            hashCode = 0;
        } else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Single(value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    public SingleValue(final Object value) {
        this.value = value;
    }

    @Override
    public SingleValue asSingle() {
        return this;
    }

    @Override
    public DoubleValue asDouble() {
        return (DoubleValue) (Object) this;
    }
}
