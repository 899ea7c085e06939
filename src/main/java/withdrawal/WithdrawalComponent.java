package withdrawal;

/**
 * Hilt entry point of one screen (marker): the activity component implements it and the screen's
 * Hilt base casts its generated component to it before injecting.
 */
public interface WithdrawalComponent {
}
