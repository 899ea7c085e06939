package app.signin;

/**
 * A side effect of the simple-sign confirmation screen (NavigatedBack, NavigatedToAppSettings, ShownNewCodeSentMessage).
 */
public interface SessionHolder {
}
