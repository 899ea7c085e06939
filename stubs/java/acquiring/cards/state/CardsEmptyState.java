package acquiring.cards.state;

import ui.state.UiStateValue;

/** Stand-in for the card-acquiring SDK's saved-cards content when the customer has no cards. */
public final class CardsEmptyState implements UiStateValue {
    public static final CardsEmptyState INSTANCE = new CardsEmptyState();

    private CardsEmptyState() {
    }
}
