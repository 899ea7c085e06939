package acquiring.cards.model;

/** Stand-in for the card-acquiring SDK's saved card row (the SDK is not served): its id and whether it is the chosen one. */
public final class SavedCard {
    public final String cardId;
    public final boolean isSelected;

    public SavedCard(String cardId, boolean isSelected) {
        this.cardId = cardId;
        this.isSelected = isSelected;
    }
}
