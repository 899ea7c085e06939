/*
 * Exposes a single string stored in AuthPrefs. It reads the tokenPref delegate, passing AuthPrefs
 * and the first entry of AuthPrefs.propertyDelegates as the property metadata.
 */
package storage.prefs;

import auth.prefs.AuthPrefs;

public final class StringPrefWrapper {
    public final AuthPrefs storage;

    public StringPrefWrapper(AuthPrefs authPrefs) {
        this.storage = authPrefs;
    }

    public final String getValue() {
        AuthPrefs authPrefs = this.storage;
        // The value is cast to String, so a non-string stored value fails with ClassCastException.
        return (String) authPrefs.tokenPref.getValue(authPrefs, AuthPrefs.propertyDelegates[0]);
    }
}
