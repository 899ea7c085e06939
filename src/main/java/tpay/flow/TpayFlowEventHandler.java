/*
 * Coroutine body that reacts to flow events on behalf of a TpayFlowActivity. A deep-link event
 * opens the link and moves a pending or failed payment into the confirmed state. A result event
 * turns the payment outcome into the activity result and closes the activity. Other events are
 * ignored. Each event gets its own handler instance through create, which stores the event for
 * invokeSuspend to read.
 */
package tpay.flow;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import events.DeepLinkEvent;
import events.FlowEvent;
import events.ResultEvent;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import intents.Closeables;

import payment.ConfirmedPayment;
import payment.FailedPayment;
import payment.PaymentState;
import payment.PendingPayment;

import results.PaymentCancelled;
import results.PaymentError;
import results.PaymentResult;
import results.PaymentSuccess;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.tinkoff.acquiring.sdk.redesign.tpay.ui.TpayFlowActivity;

public final class TpayFlowEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final TpayFlowActivity activity;

    public TpayFlowEventHandler(TpayFlowActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per event keeps one run's stored event from leaking into another run.
        TpayFlowEventHandler handler = new TpayFlowEventHandler(activity, continuation);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        TpayFlowEventHandler handler = (TpayFlowEventHandler) create((FlowEvent) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs at once and always returns Unit, so no suspension marker can come
        // back here.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed value carries a failure, before the event is looked at.
        kotlin.ResultKt.throwOnFailure(o);
        FlowEvent event = (FlowEvent) this.event;
        boolean isDeepLink = event instanceof DeepLinkEvent;
        TpayFlowActivity activity = this.activity;
        if (isDeepLink) {
            String deeplink = ((DeepLinkEvent) event).deeplink;
            Intrinsics.checkNotNullParameter(deeplink, "deeplink");
            Intrinsics.checkNotNullParameter(activity, "activity");
            // The link is started with request code 104 before the payment state is checked.
            Closeables.launchDeepLink(activity, 104, deeplink);
            int ignored = TpayFlowActivity.s;
            MutableStateFlow stateFlow = activity.o().d.d;
            PaymentState value = (PaymentState) stateFlow.getValue();
            // Only pending or failed payments are promoted, keeping their payment id. A missing id
            // throws from checkNotNull, and other states stay as they are.
            if (value instanceof PendingPayment || value instanceof FailedPayment) {
                Long paymentId = value.getPaymentId();
                Intrinsics.checkNotNull(paymentId);
                long longValue = paymentId;
                stateFlow.updateState(new ConfirmedPayment(longValue));
            }
        } else if (event instanceof ResultEvent) {
            // Hand the payment result back to the caller and close the flow.
            PaymentResult result = ((ResultEvent) event).result;
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intrinsics.checkNotNullParameter(result, "result");
            Intent intent = new Intent();
            if (Intrinsics.areEqual(result, PaymentCancelled.INSTANCE)) {
                // Cancellation sets result code 0 with no intent, so no extras reach the caller.
                activity.setResult(0);
            } else {
                int resultCode;
                if (result instanceof PaymentError) {
                    intent.putExtra("extra_error", ((PaymentError) result).error);
                    resultCode = 500;
                    activity.setResult(resultCode, intent);
                } else if (result instanceof PaymentSuccess) {
                    PaymentSuccess success = (PaymentSuccess) result;
                    Long paymentId = success.paymentId;
                    // A success without a payment id is reported as -1. Card and rebill ids are
                    // passed on as they are.
                    intent.putExtra("extra_payment_id", paymentId != null ? paymentId.longValue() : -1L);
                    intent.putExtra("extra_card_id", success.cardId);
                    intent.putExtra("extra_rebill_id", success.rebillId);
                    resultCode = -1;
                    activity.setResult(resultCode, intent);
                }
            }
            // Finishing happens for every result event, including result types that match no
            // branch and so leave the result unset.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
