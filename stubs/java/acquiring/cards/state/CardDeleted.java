package acquiring.cards.state;

/** Stand-in for the card-acquiring SDK's saved-cards screen event: a card was removed. */
public final class CardDeleted {
}
