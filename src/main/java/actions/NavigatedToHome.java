/*
 * Field-less AppState marker exposed as one shared static instance.
 */
package actions;

public final class NavigatedToHome implements AppState {
    public static final NavigatedToHome instance = new NavigatedToHome();
}
