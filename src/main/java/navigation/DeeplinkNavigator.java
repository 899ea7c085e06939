package navigation;

/**
 * The deep link navigator as the view models and the banner mapper take it from the DI graph;
 * deeplink2.DeepLinkHandler, the app's one handler, implements it.
 */
public interface DeeplinkNavigator extends deeplink2.SessionHolder {
}
