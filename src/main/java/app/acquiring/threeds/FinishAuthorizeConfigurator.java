/*
 * Function1 applied to a FinishAuthorizeRequest. It copies the payment id, email, card source,
 * data map and IP captured at construction into the request, and adds details about the device. It
 * enables email sending only when an email was given. It returns Unit, so callers use it only for
 * its effect on the request.
 */
package app.acquiring.threeds;

import android.os.Build;

import java.util.Map;

import ru.tinkoff.acquiring.sdk.models.PaymentSource;
import ru.tinkoff.acquiring.sdk.models.paysources.CardSource;
import ru.tinkoff.acquiring.sdk.requests.FinishAuthorizeRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class FinishAuthorizeConfigurator extends Lambda implements Function1 {
    public final long paymentId;
    public final String ip;
    public final PaymentSource source;
    public final Map data;
    public final String email;

    public FinishAuthorizeConfigurator(long paymentId, String email, CardSource cardSource, Map data, String ip) {
        super(1);
        this.paymentId = paymentId;
        this.email = email;
        this.source = cardSource;
        this.data = data;
        this.ip = ip;
    }

    @Override
    public final Object invoke(Object argument) {
        FinishAuthorizeRequest finishAuthorizeRequest = (FinishAuthorizeRequest) argument;
        Intrinsics.checkNotNullParameter(finishAuthorizeRequest, "$this$finishAuthorize");
        finishAuthorizeRequest.setPaymentId(this.paymentId);
        String str = this.email;
        finishAuthorizeRequest.setEmail(str);
        finishAuthorizeRequest.setPaymentSource(this.source);
        finishAuthorizeRequest.setData(this.data);
        // The SDK version is a fixed literal, not read from the library at runtime.
        finishAuthorizeRequest.setSdkVersion("3.2.0");
        // The software version is the Android API level as a string; for example, API level 33
        // becomes "33".
        finishAuthorizeRequest.setSoftwareVersion(String.valueOf(Build.VERSION.SDK_INT));
        finishAuthorizeRequest.setDeviceModel(Build.MODEL);
        finishAuthorizeRequest.setIp(this.ip);
        // sendEmail depends only on nullness: an empty email string still counts as given and
        // turns sending on.
        boolean sendEmail = false;
        if (str != null) {
            sendEmail = true;
        }
        finishAuthorizeRequest.setSendEmail(sendEmail);
        return Unit.INSTANCE;
    }
}
