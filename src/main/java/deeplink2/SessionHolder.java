package deeplink2;

/** The deep link navigator as the main screen and its menu use it; DeepLinkHandler implements it. */
public interface SessionHolder extends deeplink.SessionHolder {
}
