package app.viewmodel;

/**
 * The load state of a screen: Initial, Loading, Loaded or Error.
 */
public interface SessionHolder {
}
