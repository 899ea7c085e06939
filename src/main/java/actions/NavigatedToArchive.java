/*
 * Field-less AppState marker; equals is not overridden, so use the shared instance.
 */
package actions;

public final class NavigatedToArchive implements AppState {
    public static final NavigatedToArchive instance = new NavigatedToArchive();
}
