/*
 * Button state for an enabled button with its title; the OTP button binder enables the button only
 * when it receives this subclass, and equality and hash depend on the title alone.
 */
package otp;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class EnabledState extends ButtonState {
    public final StringResource title;

    public EnabledState(StringResource stringResource) {
        // A null title fails here at construction rather than later, when hashCode or the binder
        // reads it.
        Intrinsics.checkNotNullParameter(stringResource, "title");
        this.title = stringResource;
    }

    @Override
    public final StringResource getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnabledState)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((EnabledState) obj).title);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return HashCombiner.buildToString(new StringBuilder("Enabled(title="), this.title, ")");
    }
}
