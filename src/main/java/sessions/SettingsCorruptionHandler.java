/*
 * Recovers from a corrupted settings store. Given the CorruptionException, it logs a warning
 * naming the current process and returns a new MutablePreferences to replace the unreadable data.
 * One instance is kept in the static field.
 */
package sessions;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import datastore.CorruptionException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import prefs.MutablePreferences;

import process.ProcessNameCache;

public final class SettingsCorruptionHandler extends Lambda implements Function1
{
    public SettingsCorruptionHandler(int arity)
    {
		super(arity);
    }
	
	@Override 
	public final Object invoke(Object obj)
    {
        final CorruptionException ex = (CorruptionException)obj;
        Intrinsics.checkNotNullParameter(ex, "ex");
        final StringBuilder append = new StringBuilder().append("CorruptionException in settings DataStore in ");
        String processName;
        // The process name lookup depends on API level. On 33 and above it uses
        // Process.myProcessName. On 28 to 32 it uses Application.getProcessName when that is not
        // null. Below 28 that call is skipped, because it does not exist there, and the cache is
        // used instead. When the cache also gives null, an empty string is used, giving
        // "...DataStore in ."
        if (Build.VERSION.SDK_INT >= 33)
        {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        }
        else if (Build.VERSION.SDK_INT < 28 || (processName = Application.getProcessName()) == null)
        {
            processName = ProcessNameCache.getProcessName();
            if (processName == null) {
				processName = "";
			}
        }
        Log.w("SessionsSettings", append.append(processName).append('.').toString(), ex);
        return new MutablePreferences(true);
    }
	
	public static final SettingsCorruptionHandler instance;
	static
	{
		instance = new SettingsCorruptionHandler(1);
	}
}
