/*
 * Launch contract for the SBP payment screen. createIntent starts SbpPaymentActivity with the
 * start data attached as an extra. parseResult maps the returned code and intent to one of four
 * SbpResult kinds.
 */
package app.sbp.result;

import app.result3.ResultContract;

import app.support.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import activity.HostContext;

import ru.tinkoff.acquiring.sdk.redesign.sbp.SbpPayLauncher$StartData;
import ru.tinkoff.acquiring.sdk.redesign.sbp.ui.SbpPaymentActivity;

public final class SbpPayContract extends ResultContract {
    /**
     * Holds no state, so one shared instance serves every launch.
     */
    public static final SbpPayContract INSTANCE = new SbpPayContract();

    @Override
    public final Intent createIntent(HostContext context, Object obj) {
        // Throws ClassCastException if the input is not SbpPayLauncher$StartData.
        SbpPayLauncher$StartData startData = (SbpPayLauncher$StartData) obj;

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(startData, "data");

        // The start data is stored under the key "extra_payment_data".
        Intent intent = new Intent(context, SbpPaymentActivity.class)
                .putExtra("extra_payment_data", startData);

        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        SbpResult sbpResult;

        // -1 is Activity.RESULT_OK. A null intent throws IllegalStateException, and an intent
        // without the id extra yields payment id 0.
        if (resultCode == -1) {
            Long paymentId = intent != null ? Long.valueOf(intent.getLongExtra("extra_payment_id", 0L)) : null;
            if (paymentId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            long longValue = paymentId.longValue();

            sbpResult = new SuccessResult(longValue);
        } else if (resultCode == 500) {
            Throwable error = CompatUtils.extractThrowable(intent);
            sbpResult = new ErrorResult(error);
        } else if (resultCode == 501) {
            sbpResult = new CancelledResult();
        } else {
            sbpResult = new UnknownResult();
        }
        return sbpResult;
    }
}
