/*
 * Field-less AppState marker shared as a single static instance.
 */
package actions;

public final class NavigatedToBack implements AppState {
    public static final NavigatedToBack instance = new NavigatedToBack();
}
