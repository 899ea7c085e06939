package ru.tinkoff.acquiring.sdk.requests;

/** Stand-in for the card-acquiring SDK's card-binding state request: the binding's request key. */
public final class GetAddCardStateRequest {
    public String requestKey;

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }
}
