/*
 * One-time move of the access and refresh tokens from AppPrefs' shared preferences into AuthPrefs.
 * shouldMigrate reports whether either legacy key still holds a value. migrate copies whichever
 * tokens are present and then deletes both keys, so after it runs shouldMigrate returns false.
 */
package storage.migration;

import android.content.SharedPreferences;

import app.prefs.PrefStore;

import auth.prefs.AuthPrefs;

import migration.Migration;

import prefs.store.AppPrefs;

import kotlin.reflect.KProperty;

public final class TokenMigration implements Migration {
    public final AppPrefs preferences;
    public final AuthPrefs tokenStorage;
    public TokenMigration(AppPrefs preferences, AuthPrefs tokenStorage) {
        this.preferences = preferences;
        this.tokenStorage = tokenStorage;
    }

    // Moves the tokens from the legacy preferences into the token storage.
    @Override
    public final void migrate() {
        SharedPreferences.Editor editor;
        AppPrefs preferences = this.preferences;
        String legacyToken = preferences.prefs.getString("token", null);
        AuthPrefs tokenStorage = this.tokenStorage;
        if (legacyToken != null) {
            // The property given to each delegate is picked by index: 0 here for tokenPref, and 1
            // below for refreshTokenPref.
            KProperty property = AuthPrefs.propertyDelegates[0];
            tokenStorage.tokenPref.setValue(tokenStorage, legacyToken, property);
        }
        AppPrefs preferences2 = this.preferences;
        String legacyRefreshToken = preferences2.prefs.getString("refreshToken", null);
        if (legacyRefreshToken != null) {
            KProperty property = AuthPrefs.propertyDelegates[1];
            tokenStorage.refreshTokenPref.setValue(tokenStorage, legacyRefreshToken, property);
        }
        AppPrefs preferences3 = this.preferences;
        // Both keys are removed even when one was absent; apply writes to disk in the background,
        // but later reads through these preferences see the removal at once.
        editor = preferences3.prefs.edit();
        editor.remove("token");
        editor.remove("refreshToken");
        editor.apply();
    }

    @Override
    public final boolean shouldMigrate() {
        AppPrefs preferences = this.preferences;
        return preferences.prefs.getString("token", null) != null || preferences.prefs.getString("refreshToken", null) != null;
    }
}
