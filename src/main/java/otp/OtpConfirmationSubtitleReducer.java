/*
 * Builds a reducer that, given a reduce context, replaces the resend button state with a
 * DisabledState whose text uses the provider's timer resource with codeText as its one argument.
 */
package otp;

import java.util.List;

import ru.selvotec.core_utils.StringResource;

public final class OtpConfirmationSubtitleReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BaseOtpConfirmationViewModel resourceProvider;
    public final String codeText;

    public OtpConfirmationSubtitleReducer(BaseOtpConfirmationViewModel resourceProvider, String codeText) {
        super(1);
        this.resourceProvider = resourceProvider;
        this.codeText = codeText;
    }

    @Override
    public final Object invoke(Object o) {
        xj.a_2 reduceContext = (xj.a_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reduceContext, "$this$reduce");
        OtpConfirmationState state = (OtpConfirmationState) reduceContext.a;
        StringResource.IntResource resendWithTimerText = resourceProvider.getResendWithTimerText();
        List args = java.util.Collections.singletonList(codeText);
        // Only the resource ID of the provider's text is reused; any arguments it held are
        // replaced by the single codeText.
        int resId = resendWithTimerText.getResource();
        StringResource.IntResource resendText = new StringResource.IntResource(resId, args);
        // Mask 95 leaves only bit 0x20 clear, so every other field is kept from the current state.
        return OtpConfirmationState.copy(state, null, 0, null, false, null, new DisabledState(resendText), 95);
    }
}
