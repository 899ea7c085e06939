package app.cards.model;

/**
 * A saved card in the card list (the payment sheet's saved cards): its id, the list's mode it is
 * shown in and whether it is the chosen one. The list's diff matches cards by id and rebinds only
 * the mode and selection when those change.
 */
public final class CardModel {
    public final String cardId;
    public final Object mode;
    public final boolean selected;

    public CardModel(String cardId, Object mode, boolean selected) {
        this.cardId = cardId;
        this.mode = mode;
        this.selected = selected;
    }
}
