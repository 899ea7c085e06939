/*
 * Logs a corruption exception from the sessions data store together with the current process name,
 * then returns a ResetFilterSpec built with true as the handler's result. The name comes from the
 * newest source the running Android version offers and ends as an empty string if every source
 * gives null.
 */
package app.sessions;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Log;

import datastore.CorruptionException;
import kotlin.jvm.functions.Function1;
import preferences.ResetFilterSpec;
import process.ProcessNameCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CorruptionHandler extends Lambda implements Function1 {
    public static final CorruptionHandler instance = new CorruptionHandler(1);

    public CorruptionHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        CorruptionException ex = (CorruptionException) obj;
        Intrinsics.checkNotNullParameter(ex, "ex");
        StringBuilder sb = new StringBuilder("CorruptionException in sessions DataStore in ");
        String processName;
        if (Build.VERSION.SDK_INT >= 33) {
            processName = Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        } else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessNameCache.getProcessName();
            if (processName == null) {
                processName = "";
            }
        }
        sb.append(processName);
        sb.append('.');
        Log.w("FirebaseSessionsRepo", sb.toString(), ex);
        return new ResetFilterSpec(true);
    }
}
