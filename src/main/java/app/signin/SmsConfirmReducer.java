/*
 * Three shared reducers for the OTP confirmation state, chosen by kind. WRONG_SMS_CODE sets a
 * wrong-code error and a false flag, LOADING_ON sets the flag to true, and LOADING_OFF sets it to
 * false. Each one reads the current state from the context and returns a copy built by
 * OtpConfirmationState.copy. invoke only casts its argument and calls reduce.
 */
package app.signin;

import app.context.SimpleContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import otp.ErrorState;
import otp.OtpConfirmationState;
import ru.selvotec.core_utils.StringResourceResolver;
import taxi.caspiy.R;

public final class SmsConfirmReducer extends Lambda implements Function1 {
    public static final SmsConfirmReducer WRONG_SMS_CODE = new SmsConfirmReducer(0);
    public static final SmsConfirmReducer LOADING_ON = new SmsConfirmReducer(1);
    public static final SmsConfirmReducer LOADING_OFF = new SmsConfirmReducer(2);
    /**
     * Fixed by the shared instances: 0 for WRONG_SMS_CODE, 1 for LOADING_ON and 2 for LOADING_OFF.
     * Any other value behaves like 2.
     */
    public final int kind;

    public SmsConfirmReducer(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Each branch null-checks the context first and then casts its state to OtpConfirmationState,
     * which throws ClassCastException for any other state type.
     */
    public final OtpConfirmationState reduce(SimpleContext reduce) {
        OtpConfirmationState loadingOff;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // The mask 115 keeps every field from the old state except the ones at bits 4 and
                // 8, which take the error and false from here.
                loadingOff = OtpConfirmationState.copy(
                        (OtpConfirmationState) reduce.state,
                        null,
                        0,
                        new ErrorState(StringResourceResolver.fromNullableInt(R.string.simple_sign_confirmation_sms_wrong)),
                        false,
                        null,
                        null,
                        115);
                return loadingOff;
            case 1:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // Mask 119 is 115 plus 4, so the error field is kept as well and only the field at
                // bit 8 changes, here to true.
                loadingOff = OtpConfirmationState.copy(
                        (OtpConfirmationState) reduce.state,
                        null,
                        0,
                        null,
                        true,
                        null, null, 119
                );
                return loadingOff;
            default:
                Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
                // Uses the same mask as LOADING_ON, so an error already set stays while the flag
                // becomes false.
                loadingOff = OtpConfirmationState.copy(
                        (OtpConfirmationState) reduce.state,
                        null,
                        0,
                        null,
                        false,
                        null, null, 119
                );
                return loadingOff;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object definition) {
        // The three cases are identical, because reduce switches on kind itself.
        switch (kind) {
            case 0:
                return reduce((SimpleContext) definition);
            case 1:
                return reduce((SimpleContext) definition);
            default:
                return reduce((SimpleContext) definition);
        }
    }
}
