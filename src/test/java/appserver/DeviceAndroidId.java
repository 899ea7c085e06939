package appserver;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's device for the start and every test: Robolectric's device has no Android id
 * (Settings.Secure.ANDROID_ID is null), where every phone has one (64 bits, in hex), so it is given
 * one as each test's application state is set up (Robolectric clears the settings after each test).
 * Registered in META-INF/services.
 */
public final class DeviceAndroidId implements TestEnvironmentLifecyclePlugin {
    public static final String ANDROID_ID = "3f9a2c71d4e8b605";

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }
}
