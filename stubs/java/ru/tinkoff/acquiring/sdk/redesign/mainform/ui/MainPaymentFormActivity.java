package ru.tinkoff.acquiring.sdk.redesign.mainform.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

/**
 * Stand-in for the card-acquiring SDK's payment form (the SDK and its bank are not served; see the
 * README, "Stand-ins"), as contracts.AcquiringContract starts it with the payment's options under
 * "options": it opens a payment of the order at the SDK stand-in and shows one "Pay" button. The
 * payment's state there is the answer: paid (only a test's own call makes it so) closes the form
 * with RESULT_OK and the payment id under "extra_payment_id", anything else with the error result;
 * back cancels. Options without a terminal are an error at once.
 */
public final class MainPaymentFormActivity extends Activity {
    /** The SDK's answer for a payment that did not go through. */
    public static final int RESULT_ERROR = RESULT_FIRST_USER;

    /** The payment opened for the order; -1 until the form has options. */
    public long paymentId = -1L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentOptions options = getIntent().getParcelableExtra("options");
        if (options == null || options.getTerminalKey() == null) {
            setResult(RESULT_ERROR);
            finish();
            return;
        }
        AcquiringSdk sdk = new AcquiringSdk(options.getTerminalKey(), options.getPublicKey());
        paymentId = sdk.startPayment();
        options.setPaymentId(paymentId);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(view -> {
            if (ResponseStatus.checkSuccessStatuses(AcquiringSdk.statusOf(paymentId))) {
                setResult(RESULT_OK, new Intent().putExtra("extra_payment_id", paymentId));
            } else {
                setResult(RESULT_ERROR);
            }
            finish();
        });
        setContentView(pay);
    }
}
