/*
 * Holds a button's label, whether it is shown and whether it accepts taps, with equality, hashing
 * and text form over all three fields. The no-argument constructor gives an empty label, hidden
 * and disabled.
 */
package app.orderdetails;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

import ru.selvotec.core_utils.StringResourceResolver;

import unnamed.StringHelper;

public final class ButtonState {
    public final StringResource text;
    /**
     * Controls whether the button is visible, independently of isEnabled.
     */
    public final boolean isPresent;
    public final boolean isEnabled;

    public ButtonState() {
        this(StringResourceResolver.fromNullableString(""), false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonState)) {
            return false;
        }
        ButtonState buttonState = (ButtonState) other;
        if (!Intrinsics.areEqual(this.text, buttonState.text) || this.isPresent != buttonState.isPresent || this.isEnabled != buttonState.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines text, then isPresent, then isEnabled with multiplier 31, so states that are
        // equal by equals produce the same hash.
        return Boolean.hashCode(this.isEnabled) + HashCombiner.combine(this.isPresent, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendBoolString(new StringBuilder("ButtonState(text=").append(this.text).append(", isPresent=").append(this.isPresent)
                .append(", isEnabled="), this.isEnabled, ")");
    }

    public ButtonState(StringResource text, boolean isPresent, boolean isEnabled) {
        // text must be non-null; the two flags have no constraints.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isPresent = isPresent;
        this.isEnabled = isEnabled;
    }
}
