package ui.state;

/** Stand-in for the card-acquiring SDK's saved-cards screen content state (loaded cards or empty). */
public interface UiStateValue {
}
