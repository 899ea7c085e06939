package deeplink;

/** Opens the app's deep links; MainActivity gives it the navigation controller to use. */
public interface SessionHolder {
}
