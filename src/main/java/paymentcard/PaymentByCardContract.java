/*
 * Bridges a card-payment screen to the activity result API. createIntent packs the launch data
 * into an Intent aimed at PaymentByCardActivity, and parseResult turns the screen's result code
 * and Intent back into one PaymentResult. The result code picks the outcome: RESULT_OK (-1) gives
 * PaymentSuccess, 500 gives PaymentError, and any other code gives the shared PaymentCancelled
 * instance. One shared instance of the contract is kept in the static field.
 */
package paymentcard;

import activity.HostActivity;

import app.result3.ResultContract;

import errors.ErrorDetails;

import messages.MessageHandler;

import app.support.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import ru.tinkoff.acquiring.sdk.redesign.payment.PaymentByCardLauncher$StartData;
import ru.tinkoff.acquiring.sdk.redesign.payment.ui.PaymentByCardActivity;

public final class PaymentByCardContract extends ResultContract
{
    @Override 
	public final Intent createIntent(HostActivity context, Object input)
    {
        // The cast runs before the null check, so a null input gets through the cast and fails in
        // checkNotNullParameter, while an input of another type fails the cast with
        // ClassCastException.
        final PaymentByCardLauncher$StartData startData = (PaymentByCardLauncher$StartData)input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startData, "input");
        final Intent intent = new Intent(context, (PaymentByCardActivity.class));
        intent.putExtra("extra_saved_cards", startData);
        return intent;
    }

    @Override 
	public final Object parseResult(int resultCode, Intent result)
    {
        PaymentResult paymentResult;
        if (resultCode != -1)
        {
            if (resultCode != 500)
            {
                paymentResult = (PaymentResult)PaymentCancelled.instance;
            }
            else
            {
                // On code 500 the failure is taken from the returned Intent. A card error code,
                // when one is found, goes to MessageHandler before the PaymentError is built with
                // the order id.
                final Throwable error = CompatUtils.extractThrowable(result);
                final String errorCode = ErrorDetails.getCardErrorCode(error);
                if (errorCode != null) {
                	MessageHandler.handle(errorCode);
                }
                final Long paymentId = ErrorDetails.getOrderId(error);
                paymentResult = (PaymentResult)new PaymentError(paymentId, error);
            }
        }
        else
        {
            // A success with no Intent counts as a broken contract, so this throws instead of
            // building a result.
            if (result == null)
            {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // A missing payment id extra falls back to -1, so a success can carry paymentId -1.
            // The card id is null when that extra is absent.
            final long longExtra = ((Intent)result).getLongExtra("extra_payment_id", -1L);
            final String stringExtra = ((Intent)result).getStringExtra("extra_card_id");
            ((Intent)result).getStringExtra("extra_rebill_id");
            final Long paymentId2 = longExtra;
            paymentResult = (PaymentResult)new PaymentSuccess(paymentId2, stringExtra);
        }
        return paymentResult;
    }
	
	public static final PaymentByCardContract instance;
	static
	{
		instance = new PaymentByCardContract();
	}
}
