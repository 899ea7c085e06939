package modules;

/**
 * The subscription counter handed to app.di2.Dependencies, which accepts it and does not keep it.
 */
public interface ModuleDependency {
}
