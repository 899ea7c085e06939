package ru.tinkoff.acquiring.sdk.responses;

import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus;

/** Stand-in for the card-acquiring SDK's payment state answer. */
public final class GetStateResponse {
    public final Long paymentId;
    public final ResponseStatus status;

    public GetStateResponse(Long paymentId, ResponseStatus status) {
        this.paymentId = paymentId;
        this.status = status;
    }
}
