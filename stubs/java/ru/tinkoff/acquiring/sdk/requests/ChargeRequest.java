package ru.tinkoff.acquiring.sdk.requests;

/** Stand-in for the card-acquiring SDK's charge (recurrent payment) request: the payment and the saved card's rebill id. */
public final class ChargeRequest {
    public Long paymentId;
    public String rebillId;

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public void setRebillId(String rebillId) {
        this.rebillId = rebillId;
    }
}
