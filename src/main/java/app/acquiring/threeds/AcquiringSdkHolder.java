/*
 * Holds one AcquiringSdk reference and rejects null at construction through the Kotlin parameter
 * check.
 */
package app.acquiring.threeds;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;

import kotlin.jvm.internal.Intrinsics;

public final class AcquiringSdkHolder {
    public final AcquiringSdk acquiringSdk;

    public AcquiringSdkHolder(AcquiringSdk acquiringSdk) {
        Intrinsics.checkNotNullParameter(acquiringSdk, "acquiringSdk");
        this.acquiringSdk = acquiringSdk;
    }
}
