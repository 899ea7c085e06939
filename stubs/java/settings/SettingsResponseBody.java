package settings;

/** Stand-in: the crash reporter's settings data that app.config.CacheDao reads the install ids from. */
public interface SettingsResponseBody extends SettingsHolder, app.extras.ExtraInfo {
}
