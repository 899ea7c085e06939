/*
 * Button state for a disabled button that carries its title; equality and hash follow only the
 * title, so two disabled states with the same text compare equal.
 */
package otp;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

import kotlin.jvm.internal.Intrinsics;

public final class DisabledState extends ButtonState {
    public final StringResource title;

    /**
     * Takes only an int-backed string resource and, with no null check here, relies on the caller
     * for a non-null title, which hashCode dereferences.
     */
    public DisabledState(StringResource.IntResource intResource) {
        this.title = intResource;
    }

    @Override
    public final StringResource getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledState)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((DisabledState) obj).title);
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return HashCombiner.buildToString(new StringBuilder("Disabled(title="), this.title, ")");
    }
}
