package ru.tinkoff.acquiring.sdk.models;

import java.io.Serializable;

/** Stand-in for the card-acquiring SDK's saved card (the SDK is not served): id, masked pan, rebill id. */
public class Card implements Serializable {
    private String cardId;
    private String pan;
    private String rebillId;

    public Card() {
    }

    public Card(String cardId, String pan, String rebillId) {
        this.cardId = cardId;
        this.pan = pan;
        this.rebillId = rebillId;
    }

    public final String getCardId() { return cardId; }
    public final String getPan() { return pan; }
    public final String getRebillId() { return rebillId; }
}
