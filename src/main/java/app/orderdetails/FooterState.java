/*
 * Describes the order-details footer: a negative button, a positive button and a status text,
 * compared, hashed and printed by all three fields. OrderDetailsRenderer reads it to configure
 * both buttons. The renderer shows the status text only when it resolves to a non-empty string.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class FooterState {
    public final ButtonState negativeButtonState;
    public final ButtonState positiveButtonState;
    public final StringResource statusDescription;

    public FooterState(ButtonState negativeButtonState, ButtonState positiveButtonState, StringResource statusDescription) {
        // All three parts are required; a null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(negativeButtonState, "negativeButtonState");
        Intrinsics.checkNotNullParameter(positiveButtonState, "positiveButtonState");
        Intrinsics.checkNotNullParameter(statusDescription, "statusDescription");
        this.negativeButtonState = negativeButtonState;
        this.positiveButtonState = positiveButtonState;
        this.statusDescription = statusDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterState)) {
            return false;
        }
        FooterState footerState = (FooterState) other;
        if (!Intrinsics.areEqual(this.negativeButtonState, footerState.negativeButtonState) || !Intrinsics.areEqual(this.positiveButtonState, footerState.positiveButtonState) || !Intrinsics.areEqual(this.statusDescription, footerState.statusDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as ((negative*31)+positive)*31+status, so swapping the two buttons generally
        // changes the hash.
        return this.statusDescription.hashCode() + ((this.positiveButtonState.hashCode() + (this.negativeButtonState.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints each part through its own toString, so the nested ButtonStates appear in full.
        return "FooterState(negativeButtonState=" + this.negativeButtonState + ", positiveButtonState=" + this.positiveButtonState + ", statusDescription=" + this.statusDescription + ")";
    }
}
