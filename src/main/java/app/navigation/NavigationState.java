package app.navigation;

/** A navigation event of the ticket filter screen. */
public interface NavigationState {
}
