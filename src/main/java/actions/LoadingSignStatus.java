/*
 * Field-less AppState marker used through its one shared instance.
 */
package actions;

public final class LoadingSignStatus implements AppState {
    public static final LoadingSignStatus instance = new LoadingSignStatus();
}
