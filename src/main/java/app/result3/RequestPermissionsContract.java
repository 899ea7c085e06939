/*
 * Builds the request-permissions Intent with the permission array as an extra. It answers without
 * launching when every requested permission already checks as granted, and it turns the returned
 * grant codes into a map from permission to boolean.
 */
package app.result3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import c.t_2;

import cf.b0_2;
import cf.n_2;
import kotlin.collections.CollectionsKt;
import cf.v_2;

import d1.g_2;

import g5.x0_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestPermissionsContract extends ResultContract {
    @Override
    public final Intent createIntent(t_2 context, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return intent;
    }

    @Override
    public final AppDelegate getSynchronousResult(t_2 context, Object input) {
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissions, "input");
        // An empty request returns v_2.a at once; otherwise a single permission for which g_2.a is
        // non-zero makes the result null, so the caller has to launch the Intent.
        if (permissions.length != 0) {
            for (String permission : permissions) {
                if (g_2.a(context, permission) != 0) {
                    return null;
                }
            }
            int capacity = x0_2.I(permissions.length);
            // The map is sized from x0_2.I(length), never below 16, and the LinkedHashMap keeps
            // the input order.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            for (String permission : permissions) {
                map.put(permission, Boolean.TRUE);
            }
            return new AppDelegate(0, map);
        }
        return new AppDelegate(0, v_2.a);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map result = v_2.a;
        // Only result code -1 with an Intent is parsed; any other code, a null Intent or a missing
        // extra returns v_2.a.
        if (resultCode == -1 && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList list = new ArrayList<>(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // A grant code of 0 becomes true and anything else false.
                    list.add(Boolean.valueOf(grantResult == 0));
                }
                // zip pairs names and flags by index and stops at the shorter array, so names [a,
                // b] with codes [0, -1] give a=true, b=false.
                result = b0_2.f0(CollectionsKt.zip(n_2.R(stringArrayExtra), list));
            }
        }
        return result;
    }
}
