package actions;

/**
 * What the act-signing screen reports: a navigation or a loading step (NavigatedTo*, LoadingSignStatus).
 */
public interface AppState {
}
