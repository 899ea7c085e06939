package auth.presentation;

/** One-off effects of the sign-in screen (to the SMS code, the restricted message, a web page), handled by AuthFragment. */
public interface AuthEffect {
}
