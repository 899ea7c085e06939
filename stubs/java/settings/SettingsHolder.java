package settings;

/** Stand-in: the crash reporter's install-id provider, as app.config.CacheDao reads it for its request headers. */
public interface SettingsHolder {

    AppSettings getAppSettings();

    final class AppSettings {
        public final String installationId;

        public AppSettings(String installationId) {
            this.installationId = installationId;
        }
    }
}
