package settings;

/** Supplies the start destination of the main navigation graph; injected into MainActivity. */
public interface SettingsStore {
}
