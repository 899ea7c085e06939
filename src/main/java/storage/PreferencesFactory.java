/*
 * Opens preference files by name for PrefsProvider callers: getPreferences delegates to create,
 * which asks the stored context for the named file in private mode.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens the app's plain (unencrypted) preference files, private to the app.
 */
public final class PreferencesFactory implements PrefsProvider {
    public final Context context;
    public final int kind;

    public PreferencesFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final SharedPreferences create(String name) {
        // For a given name the platform hands back one shared instance, so all callers see the
        // same edits.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public final SharedPreferences getPreferences(String name) {
        return create(name);
    }
}
