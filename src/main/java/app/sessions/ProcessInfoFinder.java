/*
 * Lists the running processes that share this app's Linux user id and wraps each one in a
 * SyncRepository. Processes come from ActivityManager, and a missing service or a null process
 * list yields an empty result instead of failing. Each entry records whether its name matches the
 * app's declared process name, plus its pid and importance.
 */
package app.sessions;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import collections.ListConversions;
import preferences.PreferenceKey;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessInfoFinder {

    public static final PreferenceKey sessionIdKey = new PreferenceKey("session_id");

    public static ArrayList getSameUidProcesses(Context context) {
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        Iterable iterable = ListConversions.toArrayList((Iterable) (runningAppProcesses == null ? EmptyList.INSTANCE : runningAppProcesses));
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Keeps only processes whose uid equals the application's uid, so other apps' entries
            // are dropped.
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == i) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.capacityFor(arrayList));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) arrayList) {
            String str2 = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(str2, "runningAppProcessInfo.processName");
            // The first argument is true when this process's name equals
            // applicationInfo.processName and false for every other process with the same uid.
            arrayList2.add(new SyncRepository(Intrinsics.areEqual(runningAppProcessInfo.processName, str), runningAppProcessInfo.pid, runningAppProcessInfo.importance, str2));
        }
        return arrayList2;
    }
}
