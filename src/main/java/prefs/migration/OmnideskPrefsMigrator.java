/*
 * Moves three string settings from the legacy OmnideskPrefModel preferences into ConfigStore, then
 * removes that preferences file. shouldMigrate reports whether the file still exists. Because
 * migrate deletes the file, a completed run is not repeated on the next check.
 */
package prefs.migration;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

import storage.PrefsProvider;

import migration.Migration;

import config.ConfigStore;

import kotlin.reflect.KProperty;

import unnamed.StringHelper;

public final class OmnideskPrefsMigrator implements Migration {
    public final File prefsFile;
    public final SharedPreferences prefs;
    public final ConfigStore store;

    public OmnideskPrefsMigrator(Context context, ConfigStore configStore, PrefsProvider prefsProvider) {
        this.store = configStore;
        this.prefs = prefsProvider.getPreferences("OmnideskPrefModel");
        // The path is the app data directory plus /shared_prefs/OmnideskPrefModel.xml, which is
        // where the OmnideskPrefModel preferences named above are stored.
        this.prefsFile = new File(StringHelper.concatPair(context.getApplicationInfo().dataDir, "/shared_prefs/OmnideskPrefModel.xml"));
    }

    @Override
    public final void migrate() {
        SharedPreferences prefs = this.prefs;
        String apiKey = prefs.getString("apiKey", null);
        ConfigStore configStore = this.store;
        // Absent keys return null and are skipped, which leaves the existing ConfigStore value
        // untouched.
        if (apiKey != null) {
            // The indexes 0, 1 and 2 must match the order of ConfigStore's delegated properties
            // apiKey, stuffEmail and lastSeenMessageId.
            KProperty property = ConfigStore.$$delegatedProperties[0];
            configStore.apiKey.setValue(configStore, apiKey, property);
        }
        String stuffEmail = prefs.getString("stuffEmail", null);
        if (stuffEmail != null) {
            KProperty property = ConfigStore.$$delegatedProperties[1];
            configStore.stuffEmail.setValue(configStore, stuffEmail, property);
        }
        String lastSeenMessageId = prefs.getString("lastSeenMessageId", null);
        if (lastSeenMessageId != null) {
            KProperty property = ConfigStore.$$delegatedProperties[2];
            configStore.lastSeenMessageId.setValue(configStore, lastSeenMessageId, property);
        }
        // The file is deleted even when none of the three keys was present, so the store is only
        // updated from whatever the file held at this moment.
        this.prefsFile.delete();
    }

    @Override
    public final boolean shouldMigrate() {
        return this.prefsFile.exists();
    }
}
