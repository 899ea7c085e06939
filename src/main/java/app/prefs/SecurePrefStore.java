/*
 * Opens the SharedPreferences a PrefStore subclass works on: mode 1 takes a plain store from
 * PreferencesFactory, any other mode an encrypted store whose keys and values are sealed under a
 * keystore master key. Checked security and I/O errors pass to the caller unchanged through
 * rethrow.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import storage.PreferencesFactory;

public abstract class SecurePrefStore extends PrefStore {
    public SecurePrefStore(Context context, String prefFile, int mode) {
        super(open(context, prefFile, mode));
    }

    /** As in Kotlin, the security and file errors reach the caller undeclared and unwrapped. */
    private static SharedPreferences open(Context context, String prefFile, int mode) {
        try {
            // Only mode 1 picks the legacy store; 0, 2 or any other value opens the encrypted one.
            return mode == 1 ? createLegacy(context, prefFile) : createEncrypted(context, prefFile);
        } catch (GeneralSecurityException | IOException e) {
            // rethrow never returns normally; the throw keyword only gives the compiler a path
            // that ends the method.
            throw SecurePrefStore.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }

    private static SharedPreferences createEncrypted(Context context, String prefFile) throws GeneralSecurityException, IOException {
        MasterKey.Builder masterKey;
        Intrinsics.checkNotNullParameter(context, "context");
        masterKey = new MasterKey.Builder(context, "_androidx_security_master_key_");
        masterKey.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        // Key names use AES256_SIV, which is deterministic, so the same name always maps to the
        // same stored entry; values use AES256_GCM.
        SharedPreferences prefs = EncryptedSharedPreferences.create(context, prefFile, masterKey.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        return prefs;
    }

    private static SharedPreferences createLegacy(Context context, String prefFile) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = new PreferencesFactory(context, 3).create(prefFile);
        return prefs;
    }
}
