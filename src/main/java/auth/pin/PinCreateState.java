/*
 * Immutable value holding the pin-create screen's title, subtitle, typed pin and canRemove flag. A
 * new state is built with copy$default instead of mutating one, and equals, hashCode and toString
 * cover all four fields.
 */
package auth.pin;

import com.google.android.gms.internal.measurement.h7_2;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.core_utils.StringResource;

public final class PinCreateState {
    public final boolean canRemove;
    public final String pin;
    public final StringResource subtitle;
    public final StringResource title;

    /**
     * Each set bit in i keeps that field from the source state and each clear bit takes the passed
     * value: 1 is title, 2 is subtitle, 4 is pin and 8 is canRemove. For example, i = 8 takes
     * title, subtitle and pin from the arguments and keeps canRemove.
     */
    public static PinCreateState copy$default(PinCreateState pinCreateState, StringResource.IntResource intResource, StringResource stringResource, String str, boolean z, int i) {
        StringResource title = intResource;
        StringResource subtitle = stringResource;
        String pin = str;
        if ((i & 1) != 0) title = pinCreateState.title;

        if ((i & 2) != 0) subtitle = pinCreateState.subtitle;

        if ((i & 4) != 0) pin = pinCreateState.pin;

        boolean canRemove = (i & 8) != 0 ? pinCreateState.canRemove : z;
        // Dereferencing the source throws NullPointerException on a null state before any new
        // object is built.
        pinCreateState.getClass();
        // Any title, subtitle or pin that is still null once the mask is applied is rejected here.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(pin, "pin");
        return new PinCreateState(title, subtitle, pin, canRemove);
    }

    public PinCreateState(StringResource title, StringResource subtitle, String pin, boolean canRemove) {
        this.title = title;
        this.subtitle = subtitle;
        this.pin = pin;
        this.canRemove = canRemove;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof PinCreateState)) return false;
        PinCreateState pinCreateState = (PinCreateState) obj;
        if (!Intrinsics.areEqual(this.title, pinCreateState.title)) return false;

        if (!Intrinsics.areEqual(this.subtitle, pinCreateState.subtitle)) return false;

        if (!Intrinsics.areEqual(this.pin, pinCreateState.pin)) return false;

        return this.canRemove == pinCreateState.canRemove;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares, so equal states always hash alike.
        return Boolean.hashCode(this.canRemove) + h7_2.c(this.pin, h7_2.f(this.subtitle, this.title.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "PinCreateState(title=" + this.title + ", subtitle=" + this.subtitle + ", pin=" + this.pin + ", canRemove=" + this.canRemove + ")";
    }
}
