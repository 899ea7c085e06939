/*
 * Navigation event for leaving the screen, shared as one stateless instance.
 */
package app.settings2;

public final class NavigatedBack implements NavigationEvent {
    public static final NavigatedBack instance = new NavigatedBack();
}
