package otp;

import kotlin.coroutines.Continuation;

import jobs.CoroutineJob;
import kotlinx.coroutines.Job;

import app.resources.CoroutineLaunchers;

import app.context.ContextProvider;

import ru.selvotec.core_utils.StringResource;

import app.settings.SessionHolder;

import taxi.caspiy.R;

import app.payment.ui.ChannelViewModel;

/**
 * Shared OTP view model that keeps at most one resend countdown running.
 */
public abstract class BaseOtpConfirmationViewModel extends ChannelViewModel implements SessionHolder {
    public CoroutineJob resendTimerJob;
    public final StringResource.IntResource resendText = new StringResource.IntResource(R.string.otp_confirmation_resend);
    public final StringResource.IntResource resendWithTimerText = new StringResource.IntResource(R.string.otp_confirmation_resend_with_timer);

    public StringResource.IntResource getResendWithTimerText() {
        return this.resendWithTimerText;
    }

    public StringResource getResendText() {
        return this.resendText;
    }

    /**
     * Subclasses send or resend the code for the given value; it runs as a suspend call.
     */
    public abstract Object requestCode(String str, Continuation continuation, ContextProvider contextProvider);

    public abstract Object submitCode(ContextProvider contextProvider, Continuation continuation);

    public final void startResendTimer() {
        // The previous timer is cancelled before a new one starts, so two countdowns never update
        // the resend text together.
        Job job = this.resendTimerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.resendTimerJob = CoroutineLaunchers.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new DelayedTimeoutAction(this, null), 3);
    }
}
