/*
 * Immutable pairing of a numeric amount with its display text. Equality and hashing use both
 * fields, so the same number with different formatting counts as a different amount.
 */
package app.amount;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class Amount {
    public final BigDecimal value;
    public final String formattedValue;

    public Amount(BigDecimal value, String str) {
        Intrinsics.checkNotNullParameter(str, "formattedValue");
        this.value = value;
        this.formattedValue = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount)) {
            return false;
        }
        Amount amount = (Amount) other;
        // BigDecimal equality also compares scale, so values of 1.0 and 1.00 make two amounts
        // unequal.
        if (!Intrinsics.areEqual((Object) this.value, (Object) amount.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedValue, amount.formattedValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a value hash of 10 and a text hash of 5 give 10*31+5 = 315.
        return this.formattedValue.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Amount(value=" + this.value + ", formattedValue=" + this.formattedValue + ")";
    }
}
