/*
 * Zero-argument Kotlin function. Each call returns a new File with the given storage name inside
 * the internal files directory of the pin storage's application context.
 */
package ru.selvotec.core.data.security;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StorageFileProvider extends Lambda implements Function0 {

    final EncryptedPinStorage pinStorage;
    final String storageName;

    public StorageFileProvider(EncryptedPinStorage pinStorage, String str) {
        super(0);
        this.pinStorage = pinStorage;
        this.storageName = str;
    }

    @Override
    public final File invoke() {
        return new File(this.pinStorage.applicationContext.getFilesDir(), this.storageName);
    }
}
