package dependencies;

/**
 * The More page's module link mapper as the DI graph hands it to ScreenDependencies; created empty,
 * the files call none of its members.
 */
public final class BannerHolder {
}
