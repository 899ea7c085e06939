package acquiring.cards.state;

import java.util.List;

import ui.state.UiStateValue;

/** Stand-in for the card-acquiring SDK's saved-cards content: the cards loaded. */
public final class LoadedCards implements UiStateValue {
    public final List cards;

    public LoadedCards(List cards) {
        this.cards = cards;
    }
}
