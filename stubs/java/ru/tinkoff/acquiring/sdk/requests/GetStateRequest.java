package ru.tinkoff.acquiring.sdk.requests;

import kotlin.jvm.functions.Function1;

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;
import ru.tinkoff.acquiring.sdk.responses.GetStateResponse;

/**
 * Stand-in for the card-acquiring SDK's payment state request: answers from the SDK stand-in's
 * in-memory payments, NEW for a payment it has no answer for.
 */
public final class GetStateRequest {
    public final String terminalKey;
    public Long paymentId;

    public GetStateRequest(String terminalKey) {
        this.terminalKey = terminalKey;
    }

    public void execute(Function1<GetStateResponse, ?> onSuccess, Function1<Exception, ?> onFailure) {
        if (paymentId == null) {
            onFailure.invoke(new IllegalStateException("PaymentId is required"));
            return;
        }
        ResponseStatus status = ru.tinkoff.acquiring.sdk.AcquiringSdk.statusOf(paymentId);
        onSuccess.invoke(new GetStateResponse(paymentId, status));
    }
}
