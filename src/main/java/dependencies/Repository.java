package dependencies;

/**
 * The More page's module item mapper as the DI graph hands it to ScreenDependencies; created empty,
 * the files call none of its members.
 */
public final class Repository {
}
