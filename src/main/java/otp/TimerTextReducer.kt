package otp

import app.context.SimpleContext
import ru.selvotec.core_utils.StringResource

/** The resend button while the countdown runs: disabled, its timer title showing [time] (mm:ss). */
class TimerTextReducer(
    private val viewModel: BaseOtpConfirmationViewModel,
    private val time: String,
) : (SimpleContext<OtpConfirmationState>) -> OtpConfirmationState {
    override fun invoke(context: SimpleContext<OtpConfirmationState>): OtpConfirmationState =
        OtpConfirmationState.copy(
            context.state, null, 0, null, false, null,
            DisabledState(StringResource.IntResource(viewModel.getResendWithTimerText().resource, listOf(time))), 95,
        )
}

/** The code field shows [codeError], or its default look when there is none. */
fun OtpConfirmationState.copy(codeError: String?): OtpConfirmationState =
    OtpConfirmationState.copy(
        this, null, 0,
        if (codeError == null) DefaultState.INSTANCE else ErrorState(StringResource.StringRes(codeError)),
        false, null, null, 123,
    )
