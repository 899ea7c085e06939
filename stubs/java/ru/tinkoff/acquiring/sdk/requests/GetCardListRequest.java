package ru.tinkoff.acquiring.sdk.requests;

/** Stand-in for the card-acquiring SDK's saved-cards request: the customer whose cards are asked for. */
public final class GetCardListRequest {
    public String customerKey;

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }
}
