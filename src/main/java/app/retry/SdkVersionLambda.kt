package app.retry

import android.os.Build
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.intent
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
        provider.reduce(PayslipsAction(payslipId, 0))
        // Below Android 10 (API 29, Q) no download is started and the state goes to Idle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            provider.postSideEffect(Idle.INSTANCE)
        } else {
            viewModel.intent(true, ResultHandlerLambda(viewModel))
        }
    }
}
