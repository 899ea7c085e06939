/*
 * Launches MainPaymentFormActivity for a payment and turns its Activity result into a
 * PaymentResult. createIntent puts the PaymentOptions from the start data into the intent, and
 * parseResult maps the result code to a SuccessResult, ErrorResult or CancelledResult. The static
 * helpers build result intents under the same extra keys that parseResult reads on success.
 */
package payment.result;

import acquiring.PaymentSucceeded;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.activity.result.contract.ActivityResultContract;

import errors.AcquiringErrors;

import files.FileInfo;

import intents.ErrorExtras;

import android.content.Context;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;
import ru.tinkoff.acquiring.sdk.redesign.mainform.MainFormLauncher$StartData;
import ru.tinkoff.acquiring.sdk.redesign.mainform.ui.MainPaymentFormActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Контракт для запуска MainPaymentFormActivity
 * <b>Обязательно</b> использовать createIntent и parseResult для получения результата работы формы
 * */
public final class PaymentFormContract extends ActivityResultContract {
    public static final PaymentFormContract INSTANCE = new PaymentFormContract();
    @NonNull
    @Override
    public final Intent createIntent(@NonNull Context context,
                                     @NonNull Object input) {
        // The input must be a MainFormLauncher$StartData; any other type fails this cast with
        // ClassCastException before the null checks run.
        MainFormLauncher$StartData data = (MainFormLauncher$StartData) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "input");
        final Intent intent = new Intent(context, MainPaymentFormActivity.class);
        PaymentOptions options = data.a;
        Intrinsics.checkNotNullParameter(options, "options");
        intent.putExtra("options", options);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, @Nullable Intent intent) {
        final PaymentResult paymentResult;
        // -1 is Activity.RESULT_OK; a missing intent here throws IllegalStateException instead of
        // being treated as a cancellation.
        if (resultCode == -1) {
            if (intent == null) { throw new IllegalStateException("Required value was null.".toString());
            }
            // A missing payment id becomes -1, while a missing card id stays null.
            Long paymentId = intent.getLongExtra("extra_payment_id", -1L);
            String cardId = intent.getStringExtra("extra_card_id");
            intent.getStringExtra("extra_rebill_id");
            paymentResult = new SuccessResult(paymentId, cardId);
        } else if (resultCode == 500) {
            // Code 500 yields an ErrorResult built from the Throwable in the intent; the numeric
            // code is null when AcquiringErrors gives no code string.
            final Throwable throwable = ErrorExtras.getError(intent);
            final String stringCode = AcquiringErrors.getErrorCode(throwable);
            final Integer code = stringCode != null ? FileInfo.parseIntOrNull(stringCode) : null;
            final Long paymentId  = AcquiringErrors.getPaymentId(throwable);
            paymentResult = new ErrorResult(code, paymentId, throwable);
        } else {
            // Any other code, such as RESULT_CANCELED (0), returns the shared CancelledResult.
            paymentResult = CancelledResult.INSTANCE;
        }
        return paymentResult;
    }
    @NonNull
    public final Intent createErrorIntent(@NonNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Throwable is Serializable, so putExtra stores it under "extra_error"; the caller still
        // sets the result code.
        Intent intent = (new Intent()).putExtra("extra_error", throwable);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }
    public static Intent createSuccessIntent(@NonNull PaymentSucceeded success) {
        Intrinsics.checkNotNullParameter(success, "success");
        return createResultIntent(success.getPaymentId(), success.getCardId(), success.getCardId());
    }
    /**
     * Writes the three keys that parseResult reads for RESULT_OK; the caller still sets the result
     * code.
     */
    public static Intent createResultIntent(Long paymentId, String cardId, String rebillId) {
        Intent intent = new Intent();
        intent.putExtra("extra_payment_id", paymentId);
        intent.putExtra("extra_card_id", cardId);
        intent.putExtra("extra_rebill_id", rebillId);
        return intent;
    }
}
