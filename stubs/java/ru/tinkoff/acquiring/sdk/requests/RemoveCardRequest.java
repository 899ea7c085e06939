package ru.tinkoff.acquiring.sdk.requests;

/** Stand-in for the card-acquiring SDK's request that removes a customer's saved card. */
public final class RemoveCardRequest {
    public String cardId;
    public String customerKey;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }
}
