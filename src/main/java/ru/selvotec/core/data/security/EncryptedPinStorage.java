package ru.selvotec.core.data.security;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's PIN storage: the SHA-256 hash of the PIN in a file of the app's private files,
 * encrypted with a key of the Android keystore; the PIN itself is never stored. The hash (as hex)
 * also unlocks the document-signing keys (DocumentSigner).
 */
public final class EncryptedPinStorage implements PinStorage {
    public final Context applicationContext;
    private final Lazy<File> file;
    private boolean devicePinUsage;

    public EncryptedPinStorage(Context context, String storageName) {
        this.applicationContext = context.getApplicationContext();
        this.file = LazyKt.lazy(new StorageFileProvider(this, storageName));
    }

    /**
     * Stores the new PIN; with devicePinUsage the keystore key, when first made, can be used only
     * after the device's own unlock (the keystore keeps a key as it was first made).
     */
    @Override
    public void createPin(String pin, boolean devicePinUsage) {
        this.devicePinUsage = devicePinUsage;
        savePinHash(hash(pin));
    }

    @Override
    public void changePin(String oldPin, String newPin) throws GeneralSecurityException {
        if (!isValidPin(oldPin)) {
            throw new GeneralSecurityException("The old PIN does not match");
        }
        savePinHash(hash(newPin));
    }

    @Override
    public boolean doesKeyStoreFileExist() {
        return file.getValue().exists();
    }

    @Override
    public boolean isPinSet() {
        return doesKeyStoreFileExist();
    }

    @Override
    public boolean isValidPin(String pin) {
        byte[] stored = readPinHash();
        return stored != null && MessageDigest.isEqual(stored, hash(pin));
    }

    /** The stored hash as hex, or null while no PIN is set. */
    @Override
    public String getPinHash() {
        byte[] stored = readPinHash();
        if (stored == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : stored) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** True once no PIN is stored, also when there was none. */
    @Override
    public boolean removePin() {
        File pinFile = file.getValue();
        return !pinFile.exists() || pinFile.delete();
    }

    @Override
    public void savePinHash(byte[] pinHash) {
        File pinFile = file.getValue();
        // An encrypted file is written once: a new hash replaces the file.
        pinFile.delete();
        try (OutputStream out = encrypted(pinFile).openFileOutput()) {
            out.write(pinHash);
        } catch (Exception e) {
            throw new IllegalStateException("The PIN could not be stored", e);
        }
    }

    private byte[] readPinHash() {
        File pinFile = file.getValue();
        if (!pinFile.exists()) {
            return null;
        }
        try (InputStream in = encrypted(pinFile).openFileInput()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[256];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("The PIN could not be read", e);
        }
    }

    private EncryptedFile encrypted(File pinFile) throws Exception {
        MasterKey.Builder key = new MasterKey.Builder(applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        if (devicePinUsage) {
            key.setUserAuthenticationRequired(true);
        }
        return new EncryptedFile.Builder(applicationContext, pinFile, key.build(), EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
    }

    private static byte[] hash(String pin) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
