package models;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's use-block closing: closes, adding a close failure to the cause as suppressed. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
