package ru.tinkoff.acquiring.sdk.redesign.mainform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import acquiring.PaymentSucceeded;
import payment.result.PaymentFormContract;
import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.exceptions.AcquiringSdkException;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's payment form (the SDK and its bank are not served; see the
 * README, "Stand-ins"), as the SDK's PaymentFormContract starts it with the payment's options under
 * "options": it opens a payment of the order at the SDK stand-in and shows one "Pay" button. The
 * payment's state there is the answer, in the contract's result intents: paid (only a test's own
 * call makes it so) closes the form with RESULT_OK and the payment id, anything else with the error
 * result (500) and an AcquiringSdkException of the payment; back cancels. Options without a terminal
 * are an error at once.
 */
public final class MainPaymentFormActivity extends Activity {
    /** The SDK's answer for a payment that did not go through. */
    public static final int RESULT_ERROR = 500;

    /** The payment opened for the order; -1 until the form has options. */
    public long paymentId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentOptions options = getIntent().getParcelableExtra("options");
        if (options == null || options.getTerminalKey() == null) {
            setResult(RESULT_ERROR, PaymentFormContract.INSTANCE.createErrorIntent(
                    new AcquiringSdkException("no terminal in the payment options", null, null)));
            finish();
            return;
        }
        AcquiringSdk sdk = new AcquiringSdk(options.getTerminalKey(), options.getPublicKey());
        paymentId = sdk.startPayment(options.getOrder().getOrderId(), options.getOrder().getAmount().getCoins());
        options.setPaymentId(paymentId);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(view -> {
            ResponseStatus status = AcquiringSdk.statusOf(paymentId);
            if (ResponseStatus.checkSuccessStatuses(status)) {
                setResult(RESULT_OK, PaymentFormContract.createSuccessIntent(new PaymentSucceeded(paymentId, null)));
            } else {
                setResult(RESULT_ERROR, PaymentFormContract.INSTANCE.createErrorIntent(
                        new AcquiringSdkException("PaymentState = " + status, paymentId, null)));
            }
            finish();
        });
        setContentView(pay);
    }
}
