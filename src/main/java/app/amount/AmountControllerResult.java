/*
 * Bundles the outcome of an amount edit: the new amount, an optional cursor selection and a change
 * state from the amount input component. Equality and hashing cover all three, and a null cursor
 * hashes as 0.
 */
package app.amount;

import ru.selvotec.component.amount_input.model.AmountChangeResult;

import kotlin.jvm.internal.Intrinsics;

public final class AmountControllerResult {
    public final Amount amount;
    public final AmountCursor cursor;
    public final AmountChangeResult changeState;

    public AmountControllerResult(Amount amount, AmountCursor amountCursor, AmountChangeResult amountChangeResult) {
        // Only changeState is null-checked here, yet hashCode calls amount.hashCode(), so it
        // relies on amount being non-null.
        Intrinsics.checkNotNullParameter(amountChangeResult, "changeState");
        this.amount = amount;
        this.cursor = amountCursor;
        this.changeState = amountChangeResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmountControllerResult)) {
            return false;
        }
        AmountControllerResult amountControllerResult = (AmountControllerResult) other;
        if (!Intrinsics.areEqual(this.amount, amountControllerResult.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, amountControllerResult.cursor)) {
            return false;
        }
        // changeState is compared by reference, not through equals.
        return this.changeState == amountControllerResult.changeState;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.amount.hashCode() * 31;
        AmountCursor amountCursor = this.cursor;
        // Example: an amount hash of 2, no cursor and a changeState hash of 3 give 31*(2*31+0)+3 =
        // 1925.
        return this.changeState.hashCode() + (31 * (hashCode + (amountCursor == null ? 0 : amountCursor.hashCode())));
    }

    @Override
    public final String toString() {
        return "AmountControllerResult(amount=" + this.amount + ", cursor=" + this.cursor + ", changeState=" + this.changeState + ")";
    }
}
