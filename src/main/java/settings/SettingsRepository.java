package settings;

/**
 * The settings store that the settings balance repository wraps (AppComponent) and that the info
 * message screen keeps to record when the rating prompt was shown; callers cast it to the
 * repository they expect.
 */
public interface SettingsRepository {
}
