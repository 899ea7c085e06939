/*
 * One Function1 type that serves three callbacks around a payment id, chosen by kind. Kind 0 fills
 * a Check3dsVersionRequest with the id and a card source. Kind 1 fills a GetQrRequest with the id
 * and a QR data type. Any other kind handles a GetStateResponse: a confirmed or authorized status
 * passes the response's payment id to the view model's paymentResult, and every other status hands
 * off to a delayed PollStateAction. Each branch returns Unit.
 */
package app.acquiring.threeds;

import java.io.Serializable;

import androidx.appcompat.widget.g4_2;
import androidx.lifecycle.l0_2;

import app.async2.DelayThenRunCoroutine;
import app.payment2.AcquiringResultViewModel;
import app.payment2.AcquiringViewModel;
import app.payment2.PollStateAction;
import app.resources.CoroutineLaunchers;

import di.DispatcherHolder;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.models.enums.DataTypeQr;
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.models.paysources.CardSource;
import ru.tinkoff.acquiring.sdk.requests.Check3dsVersionRequest;
import ru.tinkoff.acquiring.sdk.requests.GetQrRequest;
import ru.tinkoff.acquiring.sdk.responses.GetStateResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusHandler extends Lambda implements Function1 {
    public final long paymentId;
    public final Object source;

    /**
     * Selects the branch in invoke. source must match it: a CardSource for 0, a DataTypeQr for 1,
     * an AcquiringResultViewModel otherwise; a mismatch makes the cast throw ClassCastException.
     */
    public final int kind;

    public PaymentStatusHandler(long paymentId, Serializable serializable, int kind) {
        super(1);
        this.kind = kind;
        this.paymentId = paymentId;
        this.source = serializable;
    }

    /**
     * This constructor always builds the response-handling variant, kind 2, so source is the view
     * model.
     */
    public PaymentStatusHandler(AcquiringResultViewModel acquiringResultViewModel, long paymentId) {
        super(1);
        this.kind = 2;
        this.source = acquiringResultViewModel;
        this.paymentId = paymentId;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long paymentId = this.paymentId;
        Object source = this.source;
        switch (kind) {
            case 0:
                Check3dsVersionRequest check3dsVersionRequest = (Check3dsVersionRequest) argument;
                Intrinsics.checkNotNullParameter(check3dsVersionRequest, "$this$check3DsVersion");
                check3dsVersionRequest.setPaymentId(paymentId);
                check3dsVersionRequest.setPaymentSource((CardSource) source);
                return unit;
            case 1:
                GetQrRequest getQrRequest = (GetQrRequest) argument;
                Intrinsics.checkNotNullParameter(getQrRequest, "$this$getQr");
                getQrRequest.setPaymentId(paymentId);
                getQrRequest.setDataType((DataTypeQr) source);
                return unit;
            default:
                GetStateResponse getStateResponse = (GetStateResponse) argument;
                Intrinsics.checkNotNullParameter(getStateResponse, "response");
                // Only CONFIRMED and AUTHORIZED lead to the result branch; every other status,
                // failures included, goes to the polling branch.
                if (getStateResponse.getStatus() == ResponseStatus.CONFIRMED || getStateResponse.getStatus() == ResponseStatus.AUTHORIZED) {
                    AcquiringResultViewModel acquiringResultViewModel = (AcquiringResultViewModel) source;
                    l0_2 liveData = acquiringResultViewModel.paymentResult;
                    Long paymentId2 = getStateResponse.getPaymentId();
                    // The id comes from the response itself, not from the captured paymentId, and
                    // a null id throws instead of being passed on.
                    Intrinsics.checkNotNull(paymentId2);
                    liveData.j(paymentId2);
                } else {
                    // Not finished yet: poll the state again after a delay.
                    AcquiringViewModel acquiringViewModel = (AcquiringResultViewModel) source;
                    g4_2 launcher = acquiringViewModel.loader;
                    // The follow-up action is built from the captured paymentId and the same view
                    // model. It is then wrapped in DelayThenRunCoroutine with 5000, so it runs
                    // only after that wait.
                    PollStateAction pollStateAction = new PollStateAction(1, paymentId, acquiringViewModel);
                    CoroutineLaunchers.launch((CoroutineScope) launcher.f, (DispatcherHolder) launcher.c, null, new DelayThenRunCoroutine(5000L, pollStateAction, null), 2);
                }
                return unit;
        }
    }
}
