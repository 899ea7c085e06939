package config;

/** The app's build settings (a build generates them). */
public final class BuildConfig {
    /** Milliseconds without user interaction after which the session times out. */
    public static final int INACTIVITY_TIMEOUT = 5 * 60 * 1000;

    /** Whether this is a company's branded build rather than the stock app. */
    public static final boolean BRAND_BUILD = false;

    /**
     * The metrics SDK's key; the app's own key is not in the sources, so this one has the key's
     * form and names no real account.
     */
    public static final String APPMETRICA_API_KEY = "00000000-0000-0000-0000-000000000000";

    /** Whether the PIN input screen may offer the fingerprint prompt (it still needs an enrolled finger). */
    public static final Boolean SHOULD_BIOMETRIC_PROMPT_DISPLAY = true;

    private BuildConfig() {
    }
}
