/*
 * A pin-input effect carrying the message of an alert to show; two such effects are equal when
 * their messages are equal.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class NavigatedToAlert implements PinInputEffect {
    public final StringResource message;

    public NavigatedToAlert(StringResource message) {
        // A null message is refused here, so equals and hashCode can read it without further
        // checks.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigatedToAlert)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((NavigatedToAlert) object).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigatedToAlert(message=");
        // The rest of the text is built by HashCombiner.appendValue from the builder, the message
        // and the closing parenthesis.
        return HashCombiner.appendValue(sb, this.message, ")");
    }
}
