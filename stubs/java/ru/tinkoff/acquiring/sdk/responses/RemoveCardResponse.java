package ru.tinkoff.acquiring.sdk.responses;

/** Stand-in for the card-acquiring SDK's answer to a card removal: the removed card's id. */
public final class RemoveCardResponse {
    public final String cardId;

    public RemoveCardResponse(String cardId) {
        this.cardId = cardId;
    }
}
