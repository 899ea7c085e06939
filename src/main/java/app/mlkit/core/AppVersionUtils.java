/*
 * Looks up the package info for the app's own package and throws the version code away. When that
 * lookup raises NameNotFoundException, it logs an error message built from the exception.
 */
package app.mlkit.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class AppVersionUtils {
    public static final nc.a_2 logger = new nc.a_2("CommonUtils");

    public static void logVersionCode(Context context) {
        try {
            // the version string itself is unused; only lookup failures are logged
            String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ".concat(e.toString());
            nc.a_2 log = logger;
            // Level 6 is Log.ERROR. The check uses the tag held in the logger's b field, but the
            // Log.e call below always uses the fixed tag.
            if (Log.isLoggable((String) log.b, 6)) {
                String prefix = (String) log.c;
                Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
            }
        }
    }
}
