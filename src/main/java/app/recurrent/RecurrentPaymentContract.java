/*
 * Connects recurrent payment to Android Intents. Method a builds the Intent that starts
 * RecurrentPaymentActivity with the payment options and the card. Method d turns that activity's
 * result code and Intent into one of three results. A code of -1 (Activity.RESULT_OK) gives
 * success, 500 gives failure, and any other code gives cancellation.
 */
package app.recurrent;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.errors.ErrorMessages;
import app.files.FileInfo;
import app.intents.IntentErrors;

import c.t_2;

import ru.tinkoff.acquiring.sdk.models.Card;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.redesign.recurrent.RecurrentPayLauncher$StartData;
import ru.tinkoff.acquiring.sdk.redesign.recurrent.ui.RecurrentPaymentActivity;

import app.resources.CoroutineLaunchers;

public final class RecurrentPaymentContract extends f.b_2 {
    public static final RecurrentPaymentContract instance = new RecurrentPaymentContract();

    public RecurrentPaymentContract() {
    }

    @Override // f.b_2
    public Intent a(t_2 context, Object o) {
        // The cast runs before the null checks. A wrong type throws ClassCastException, while null
        // passes the cast and is then rejected by checkNotNullParameter.
        RecurrentPayLauncher$StartData input = (RecurrentPayLauncher$StartData) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        PaymentOptions paymentOptions = input.b;
        Card card = input.a;
        Intent intent = new Intent(context, RecurrentPaymentActivity.class);
        // The activity receives the options and the card as extras under these two keys.
        intent.putExtra("options", paymentOptions);
        intent.putExtra("extra_card", card);
        return intent;
    }

    @Override // f.b_2
    public Object d(int resultCode, Intent data) {
        CoroutineLaunchers result;
        // A code of 0 (RESULT_CANCELED), or any code besides -1 and 500, skips both branches and
        // needs no Intent.
        if (resultCode != -1) {
            if (resultCode != 500) {
                result = RecurrentPayCanceled.instance;
            } else {
                // The failure and success paths both read extras, so a missing Intent throws
                // instead of giving a result.
                if (data == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                Throwable error = IntentErrors.getError(data);
                data.getLongExtra("extra_payment_id", -1L);
                String message = ErrorMessages.messageOf(error);
                // The error is only reported when a message can be derived from it; the failure
                // result is built either way.
                if (message != null) {
                    FileInfo.report(message);
                }
                result = new RecurrentPayFailure(error);
            }
        } else {
            if (data == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // If the extra is absent the default applies, so paymentId becomes -1.
            Long paymentId = Long.valueOf(data.getLongExtra("extra_payment_id", -1L));
            data.getStringExtra("extra_rebill_id");
            result = new RecurrentPaySuccess(paymentId);
        }
        return result;
    }
}
