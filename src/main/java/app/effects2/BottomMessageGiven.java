/*
 * Carries a bottom message whose text is a StringResource. Two instances are equal exactly when
 * their text values are equal under Intrinsics.areEqual, and the hash is the text's own hash, so
 * equals and hashCode stay consistent for sets, maps or state comparison.
 */
package app.effects2;

import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.selvotec.core_utils.StringResource;

public final class BottomMessageGiven implements BottomMessage {
    public final StringResource text;

    public BottomMessageGiven(final StringResource textResource) {
        super();
        // A null text is rejected here, which is what lets hashCode and toString use text without
        // a null check.
        Intrinsics.checkNotNullParameter(textResource, "text");
        text = textResource;
    }

    @Override
    public final boolean equals(@Nullable final Object another) {
        boolean target = this == another;
        if (target) {
            return true;
        }
        BottomMessageGiven message = another instanceof BottomMessageGiven ? (BottomMessageGiven) another : null;
        if (message == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("BottomMessageGiven(text="), this.text, ")");
    }
}
