/*
 * Immutable snapshot of the PIN screen: its title, the entered pin, and flags the view reads for
 * the right keypad button and the loading state. copy builds a new state, keeping fields from the
 * source according to a bit mask, and equals, hashCode and toString cover all five fields.
 */
package app.pininput;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;

public final class PinInputState {
    public final boolean canBiometric;
    public final boolean canRemove;
    public final boolean isLoading;
    public final String pin;
    public final StringResource title;

    public PinInputState(StringResource title, String pin, boolean z, boolean z2, boolean z3) {
        this.title = title;
        this.pin = pin;
        this.canRemove = z;
        this.canBiometric = z2;
        this.isLoading = z3;
    }

    /**
     * Each set bit in i keeps that field from pinInputState instead of the passed value: 1 title,
     * 2 pin, 4 canRemove, 8 canBiometric, 16 isLoading. For example, i = 27 (1+2+8+16) keeps
     * everything except canRemove, which takes z.
     */
    public static PinInputState copy(PinInputState pinInputState, String str, boolean z, boolean z2, boolean z3, int i) {
        StringResource stringResource;
        if ((i & 1) != 0) {
            stringResource = pinInputState.title;
        } else {
            stringResource = null;
        }
        if ((i & 2) != 0) {
            str = pinInputState.pin;
        }
        String str2 = str;
        if ((i & 4) != 0) {
            z = pinInputState.canRemove;
        }
        boolean z4 = z;
        if ((i & 8) != 0) {
            z2 = pinInputState.canBiometric;
        }
        boolean z5 = z2;
        if ((i & 16) != 0) {
            z3 = pinInputState.isLoading;
        }
        pinInputState.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "pin");
        return new PinInputState(stringResource, str2, z4, z5, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinInputState)) {
            return false;
        }
        PinInputState pinInputState = (PinInputState) obj;
        // Title and pin are compared with null-aware equality, and the three flags directly.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, pinInputState.title) || !kotlin.jvm.internal.Intrinsics.areEqual(this.pin, pinInputState.pin) || this.canRemove != pinInputState.canRemove || this.canBiometric != pinInputState.canBiometric || this.isLoading != pinInputState.isLoading) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from title.hashCode() * 31, folds in pin, canRemove and canBiometric through
        // helper calls, then adds the hash of isLoading. The title must be non-null here.
        return Boolean.hashCode(this.isLoading) + app.orbit.unwrap.HashCombiner.combine(this.canBiometric, app.orbit.unwrap.HashCombiner.combine(this.canRemove, h7_2.c(this.pin, this.title.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // Fields appear in the order title, pin, canRemove, canBiometric, isLoading; the last
        // value and the closing text are handed to StringHelper.appendAndBuild.
        StringBuilder sb = new StringBuilder("PinInputState(title=");
        sb.append(this.title);
        sb.append(", pin=");
        sb.append(this.pin);
        sb.append(", canRemove=");
        sb.append(this.canRemove);
        sb.append(", canBiometric=");
        sb.append(this.canBiometric);
        sb.append(", isLoading=");
        return unnamed.StringHelper.appendAndBuild(sb, this.isLoading, ")");
    }
}
