package otp

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import app.payment.ui.ChannelViewModel
import app.settings.SessionHolder
import app.sharing.DelegatingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core_utils.StringResource
import taxi.caspiy.R

/**
 * Shared OTP view model that keeps at most one resend countdown running.
 */
abstract class BaseOtpConfirmationViewModel : ChannelViewModel(), SessionHolder {
    /** The screen's container; the subclasses create it with their first state. */
    abstract val container: Container<*, *>

    override fun getSession(): DelegatingFlow = container as DelegatingFlow

    @JvmField
    var resendTimerJob: Job? = null

    @JvmField
    val resendText = StringResource.IntResource(R.string.otp_confirmation_resend)

    @JvmField
    val resendWithTimerText = StringResource.IntResource(R.string.otp_confirmation_resend_with_timer)

    /** The resend button's title while no countdown runs, as the subclasses' first states read it. */
    val resendTimer: StringResource
        get() = getResendText()

    open fun getResendWithTimerText(): StringResource.IntResource = resendWithTimerText

    open fun getResendText(): StringResource = resendText

    /**
     * Subclasses send or resend the code for the given value; it runs as a suspend call.
     */
    abstract suspend fun requestCode(code: String, context: ContextProvider)

    abstract suspend fun submitCode(context: ContextProvider)

    fun startResendTimer() {
        // The previous timer is cancelled before a new one starts, so two countdowns never update
        // the resend text together.
        resendTimerJob?.cancel(null)
        resendTimerJob = viewModelScope.launch { delayedTimeout() }
    }

    /** The resend button: a new code is sent, with the loading overlay shown meanwhile. */
    fun onResendClick(): Job = intent { resendOtp(this as SimpleSyntax<OtpConfirmationState, *>) }

    /** One second of the countdown: the resend button shows the time left. */
    fun onTimerTick(seconds: Long): Job = intent { countdownTimer(this as SimpleSyntax<OtpConfirmationState, *>, seconds) }

    /** The countdown ended: the resend button is enabled again with its plain title. */
    fun onTimerFinished(): Job = intent {
        (this as SimpleSyntax<OtpConfirmationState, *>).reduce {
            OtpConfirmationState.copy(state, null, 0, null, false, null, EnabledState(getResendText()), 95)
        }
    }
}
