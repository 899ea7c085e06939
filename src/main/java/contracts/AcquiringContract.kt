package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.payment.result.Cancelled
import app.payment.result.Failure
import app.payment.result.PaymentResult
import app.payment.result.Success
import ru.tinkoff.acquiring.sdk.redesign.mainform.`MainFormLauncher$StartData`

/**
 * The card SDK's payment form as the top-up screen registers it: the form gets the payment's
 * options under "options"; it answers paid (with the payment's id), cancelled, or failed.
 * (payment.result.PaymentFormContract reads the same extras but is not an activity result contract.)
 */
object AcquiringContract : ActivityResultContract<`MainFormLauncher$StartData`, PaymentResult>() {
    override fun createIntent(context: Context, input: `MainFormLauncher$StartData`): Intent =
        Intent().setClassName(context, "ru.tinkoff.acquiring.sdk.redesign.mainform.ui.MainPaymentFormActivity")
            .putExtra("options", input.a)

    override fun parseResult(resultCode: Int, intent: Intent?): PaymentResult = when (resultCode) {
        Activity.RESULT_OK -> Success(checkNotNull(intent).getLongExtra("extra_payment_id", -1L))
        Activity.RESULT_CANCELED -> Cancelled.instance
        else -> Failure.instance
    }
}
