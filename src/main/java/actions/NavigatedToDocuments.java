/*
 * Field-less AppState marker; compare by identity with the shared instance.
 */
package actions;

public final class NavigatedToDocuments implements AppState {
    public static final NavigatedToDocuments instance = new NavigatedToDocuments();
}
