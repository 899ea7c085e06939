/*
 * Migration that moves a PIN hash from a plain file in the app's internal files directory into the
 * encrypted PIN storage. shouldMigrate checks whether that file exists. migrate reads every byte,
 * saves them through savePinHash and only then deletes the file, so a failure while reading or
 * saving leaves the file in place for another attempt.
 */
package ru.selvotec.core.data.security;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import migration.Migration;

public final class UnencryptedPinMigrator implements Migration {
    private static final String PINKMAN_FILENAME = "unsafe_pinkman";
    
    public static final PinMigratorCompanion Companion = new PinMigratorCompanion(null);
    private final Context context;

    private final PinStorage pinkman;

    private final File unencryptedPinkmanFile;

    public UnencryptedPinMigrator(Context context, PinStorage pinkman) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.context = context;
        this.pinkman = pinkman;
        this.unencryptedPinkmanFile = new File(context.getFilesDir(), PINKMAN_FILENAME);
    }

    @Override
    public boolean shouldMigrate() {
        return this.unencryptedPinkmanFile.exists();
    }

    @Override
    public void migrate() {
        try {
            PinStorage pinkman = this.pinkman;
            File unencryptedPinkmanFile = this.unencryptedPinkmanFile;
            Intrinsics.checkNotNullParameter(unencryptedPinkmanFile, "<this>");
            FileInputStream stream = new FileInputStream(unencryptedPinkmanFile);
            byte[] result;
            try {
                long length = unencryptedPinkmanFile.length();
                // A file longer than the largest int cannot fit in one array, so it throws
                // OutOfMemoryError instead of truncating.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + unencryptedPinkmanFile + " is too big (" + length + " bytes) to fit in memory.");
                }
                int capacity = (int)length;
                result = new byte[capacity];
                int remaining = capacity;
                int offset = 0;
                // A single read may return fewer bytes than asked. For example, a 10-byte file
                // arriving as 6 and then 4 bytes ends with offset 10 and remaining 0.
                while(remaining > 0) {
                    int read = stream.read(result, offset, remaining);
                    if (read < 0) {
                        break;
                    }
                    remaining -= read;
                    offset += read;
                }
                // The stream ended early, so the array is trimmed to the bytes actually read; 10
                // expected but 7 read gives a 7-byte array.
                if (remaining > 0) {
                    result = Arrays.copyOf(result, offset);
                    Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
                } else {
                    // The expected length was filled, so one extra byte is read to catch data
                    // added after the length was taken; -1 means the array is complete.
                    int b = stream.read();
                    if (b != -1) {
                        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream(8193);
                        buffer.write(b);
                        kotlin.io.ByteStreamsKt.copyTo(stream, buffer, 8192);
                        // A negative sum means the int overflowed, so the combined data could not
                        // fit in one array.
                        int totalSize = buffer.size() + capacity;
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + unencryptedPinkmanFile + " is too big to fit in memory.");
                        }
                        byte[] array = buffer.toByteArray();
                        result = Arrays.copyOf(result, totalSize);
                        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
                        System.arraycopy(array, 0, result, capacity, buffer.size());
                    }
                }
            } catch(Throwable t) {
                try {
                    throw t;
                } finally {
                    // Closes the stream before the original error propagates; if closing also
                    // fails, that error is added to it as suppressed.
                    kotlin.io.CloseableKt.closeFinally(stream, t);
                }
            }
            kotlin.io.CloseableKt.closeFinally(stream, null);
            ((EncryptedPinStorage)pinkman).savePinHash(result);
            this.unencryptedPinkmanFile.delete();
        } catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
