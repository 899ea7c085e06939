package storage;

import android.content.SharedPreferences;

/** Opens a preference file of the app by name. */
public interface PrefsProvider {
    SharedPreferences getPreferences(String name);
}
