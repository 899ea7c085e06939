package sources;

/**
 * Marker interface with no members, implemented by the application component (app.di.AppComponent).
 */
public interface ModuleSource {
}
