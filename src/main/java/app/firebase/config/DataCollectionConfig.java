/*
 * Decides once, at construction, whether data collection is enabled by default for the store named
 * by str. It checks a shared-preferences file first, then the application's manifest meta-data.
 */
package app.firebase.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import appcontext.FirebaseContextHelper;
import appcontext.FirebaseGlobals;

public final class DataCollectionConfig {
    public boolean dataCollectionEnabled;

    // A stored preference wins over the manifest meta-data; without either, collection is enabled.
    public DataCollectionConfig(final Context context, final String str) {
        boolean enabled;
        Object globals = FirebaseGlobals.INSTANCE;
        final Context storageContext = FirebaseContextHelper.getStorageContext(context);
        // The preferences file name is the fixed prefix followed by str, so each name gets its own
        // stored flag.
        final SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                final PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 asks the package manager to include meta-data; without it, metaData
                    // would be absent.
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        final BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            final boolean containsKey = metaData.containsKey("firebase_data_collection_default_enabled");
                            // Meta-data present without the key still means enabled, and the early
                            // return skips the final assignment below.
                            enabled = true;
                            if (containsKey) {
                                enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                            this.dataCollectionEnabled = enabled;
                            return;
                        }
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ex) {}
            // A missing package, or a null manager, info or meta-data bundle, all fall through to
            // the true default.
            enabled = true;
        }
        this.dataCollectionEnabled = enabled;
    }
}
