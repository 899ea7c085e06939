package auth.pin;

/** Where the PIN creation screen goes next (main, company terms, companies, sign-in). */
public interface NavigationEvent {
}
