package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.payment.result.Cancelled
import app.payment.result.Failure
import app.payment.result.PaymentResult
import app.payment.result.Success
import payment.result.CancelledResult
import payment.result.PaymentFormContract
import payment.result.SuccessResult
import ru.tinkoff.acquiring.sdk.redesign.mainform.`MainFormLauncher$StartData`

/**
 * The card SDK's payment form as the top-up screen registers it: the SDK's own contract
 * ([PaymentFormContract]) starts the form and reads its answer, which the screen gets as paid
 * (with the payment's id), cancelled, or failed.
 */
object AcquiringContract : ActivityResultContract<`MainFormLauncher$StartData`, PaymentResult>() {
    override fun createIntent(context: Context, input: `MainFormLauncher$StartData`): Intent =
        PaymentFormContract.INSTANCE.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentResult =
        when (val result = PaymentFormContract.INSTANCE.parseResult(resultCode, intent)) {
            is SuccessResult -> Success(result.paymentId ?: -1L)
            is CancelledResult -> Cancelled.instance
            else -> Failure.instance
        }
}
