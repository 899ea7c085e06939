package app.uistate;

/**
 * The state of a deletable item's screen: DefaultState, LoadingState2, DeletableState or
 * ErrorState.
 */
public interface SessionHolder {
}
