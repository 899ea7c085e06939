package acquiring.cards.state;

import ui.state.UiStateValue;

/**
 * Stand-in for the card-acquiring SDK's saved-cards screen state. The app's code reads and replaces
 * only the cards content and the load state; the other four values are carried over by copy.
 */
public final class CardsUiState {
    public final Object first;
    public final Object second;
    public final UiStateValue cardsState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object loadState;

    public CardsUiState(Object first, Object second, UiStateValue cardsState, boolean firstFlag, boolean secondFlag, Object loadState) {
        this.first = first;
        this.second = second;
        this.cardsState = cardsState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.loadState = loadState;
    }

    /** Bit i of the mask keeps value i of the source state instead of the given one. */
    public static CardsUiState copy$default(CardsUiState source, Object first, Object second, UiStateValue cardsState, boolean firstFlag, boolean secondFlag, Object loadState, int mask) {
        return new CardsUiState(
                (mask & 1) != 0 ? source.first : first,
                (mask & 2) != 0 ? source.second : second,
                (mask & 4) != 0 ? source.cardsState : cardsState,
                (mask & 8) != 0 ? source.firstFlag : firstFlag,
                (mask & 16) != 0 ? source.secondFlag : secondFlag,
                (mask & 32) != 0 ? source.loadState : loadState);
    }
}
