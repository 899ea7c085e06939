package app.retry

import android.os.Build
import com.bumptech.glide.d_2
import app.context.ContextProvider

/**
 * Stores the payslip id; on Android 10 and newer starts the download, older versions get [Idle].
 */
internal class SdkVersionLambda(
    private val viewModel: RetryViewModel,
    private val payslipId: String
) : suspend (ContextProvider) -> Unit {

    override suspend fun invoke(provider: ContextProvider) {
        // The payslip id is stored first so the download started below can read it from the state.
        d_2.M0(provider, PayslipsAction(payslipId, 0))
        // Below Android 10 (API 29, Q) no download is started and the state goes to Idle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            d_2.t0(provider, Idle)
        } else {
            d_2.d0(viewModel, true, ResultHandlerLambda(viewModel))
        }
    }
}
