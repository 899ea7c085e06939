/*
 * Field-less AppState marker reached through its single shared instance.
 */
package actions;

public final class NavigatedToSignList implements AppState {
    public static final NavigatedToSignList instance = new NavigatedToSignList();
}
