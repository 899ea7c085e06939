package app.screen.lambdas;

/** The withdrawal sources screen's side effects (a message, and where it navigates). */
public interface NavigationEvent {
}
