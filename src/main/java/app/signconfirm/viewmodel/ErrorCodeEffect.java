/*
 * A state reducer for OTP confirmation with three shared variants chosen by kind. Kind 0 sets an
 * invalid-code error, kind 1 sets the boolean slot to true, and kind 2 sets it to false. Each
 * variant casts the context's state to OtpConfirmationState and returns a copy built through the
 * static copy with a default mask.
 */
package app.signconfirm.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import otp.ErrorState;
import otp.OtpConfirmationState;

import ru.selvotec.core_utils.StringResourceResolver;

import taxi.caspiy.R;

import app.context.SimpleContext;

public final class ErrorCodeEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorCodeEffect INVALID;
    public static final ErrorCodeEffect ENABLED;
    public static final ErrorCodeEffect DISABLED;
    /**
     * Only 0 and 1 are special; every other value acts like DISABLED.
     */
    public final int kind;

    static {
        int i10 = 0;
        INVALID = new ErrorCodeEffect(i10);
        int i11 = 1;
        ENABLED = new ErrorCodeEffect(i11);
        int i12 = 2;
        DISABLED = new ErrorCodeEffect(i12);
    }

    public ErrorCodeEffect(int i10) {
        super(1);
        this.kind = i10;
    }

    public final OtpConfirmationState invoke(SimpleContext simpleContext) {
        int i10 = this.kind;
        // Mask 123 is binary 1111011, so only the third slot's bit is clear. Under Kotlin's
        // default-argument masks, the new ErrorState replaces the old one, and every other slot
        // keeps the state's current value, including the slot holding false.
        if (i10 == 0) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            return OtpConfirmationState.copy(
                    (OtpConfirmationState) simpleContext.state,
                    null,
                    0,
                    new ErrorState(StringResourceResolver.fromNullableInt(R.string.astral_sign_confirmation_code_invalid)),
                    false,
                    null,
                    null,
                    123
            );
        }
        OtpConfirmationState copy;
        // Mask 119 is binary 1110111, so only the fourth slot, the boolean, takes the passed
        // value. Kinds 1 and 2 differ only in passing true or false there.
        if (i10 == 1) {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            copy = OtpConfirmationState.copy(
                    (OtpConfirmationState) simpleContext.state,
                    null,
                    0,
                    null,
                    true,
                    null,
                    null,
                    119
            );
            return copy;
        } else {
            Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
            copy = OtpConfirmationState.copy(
                    (OtpConfirmationState) simpleContext.state,
                    null,
                    0,
                    null,
                    false,
                    null,
                    null,
                    119
            );
            return copy;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((SimpleContext) obj);
            case 1:
                return invoke((SimpleContext) obj);
            default:
                return invoke((SimpleContext) obj);
        }
    }
}
