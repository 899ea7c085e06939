/*
 * Keeps session storage in a LazyHolder created from the application, 15 and "ssid_storage";
 * Mapper casts the holder's value to SharedPreferences.
 */
package app.sessions.store;

import android.app.Application;

import app.signin.AssistedFactoryProvider;
import core.LazyHolder;

public final class SessionPreferencesStore implements SyncStepSpec {

    public final LazyHolder preferences;

    public SessionPreferencesStore(Application application) {
        this.preferences = new LazyHolder(new AssistedFactoryProvider(application, 15, "ssid_storage"));
    }
}
