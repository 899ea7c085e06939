/*
 * Creating an instance stores the context and switches off the AcquiringSdk developer and debug
 * flags, which are static and so apply process-wide.
 */
package app.startup3;

import android.content.Context;

import ru.tinkoff.acquiring.sdk.AcquiringSdk;

import ru.tinkoff.acquiring.sdk.TinkoffAcquiring;

public final class AppInitializer {
    public final Context context;
    public TinkoffAcquiring acquiring;

    public AppInitializer(Context context) {
        this.context = context;
        AcquiringSdk.isDeveloperMode = false;
        AcquiringSdk.isDebug = false;
    }
}
