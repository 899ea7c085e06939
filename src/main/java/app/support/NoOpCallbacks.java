/*
 * Implements several callback interfaces with neutral behavior. Setters and event methods do
 * nothing, and queries return false, null, an empty Rect, an empty list, or values built by
 * d0.f_2.d. apply returns its argument cast to a byte array. EMPTY is created once in the static
 * initializer. Alongside these sit separate static helpers for resource names, a lazily created
 * r1_2 instance, navigator names read from an annotation and cached, backtick-quoted trigger
 * names, and a per-holder tracker that is rebuilt when the database changes.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;

import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.z_2;
import androidx.lifecycle.r1_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import app.functions.s0_2;
import app.functions.u0_2;

import taxi.caspiy.R;

public class NoOpCallbacks implements androidx.camera.core.impl.o_2, androidx.preference.e_2, t2.c_2, q6.d_2 {

    public static NoOpCallbacks sharedInstance;
    public static NoOpCallbacks cachedInstance;
    public static NoOpCallbacks currentInstance;
    public static final NoOpCallbacks EMPTY;

    /**
     * IDs at or below 0xFFFFFF have a zero package byte, so they are printed as numbers without
     * querying Resources. Higher IDs are looked up by name and fall back to the number when no
     * name exists. Example: 42 gives "42", while a packaged ID gives its package:type/entry name.
     */
    public static String resourceIdToName(Context context, int id) {
        String result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if(id <= 0xFFFFFF) {
            result = String.valueOf(id);
        } else {
            try {
                result = context.getResources().getResourceName(id);
            } catch(Resources.NotFoundException e) {
                result = String.valueOf(id);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "try {\n                co\u2026.toString()\n            }");
        }
        return result;
    }

    static {
        EMPTY = new NoOpCallbacks();
    }

    /**
     * Creates r1_2.a on the first call and returns that same stored instance on every later call.
     */
    public static r1_2 getLifecycleRegistry()
    {
        if(r1_2.a == null)
        {
            r1_2.a = new r1_2();
        }

        r1_2 instance = r1_2.a;
        kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
        return instance;
    }


    /**
     * Caches names in u0_2.b keyed by class, so the s0_2 annotation is read only on a cache miss.
     * A missing annotation or an empty value throws IllegalArgumentException, and nothing is
     * cached.
     */
    public static String getNavigatorName(Class c) {
        String result;
        LinkedHashMap navigatorNames = u0_2.b;
        result = (String)navigatorNames.get(c);
        if(result == null) {
            s0_2 annotation = (s0_2)c.getAnnotation(s0_2.class);
            String value = null;
            if(annotation != null) {
                value = annotation.value();
            }
            boolean valid = false;
            if(value != null) {
                if(value.length() > 0) {
                    valid = true;
                }
            }
            if(valid == false) {
                String message = "No @Navigator.Name annotation found for ".concat(c.getSimpleName());
                throw new IllegalArgumentException(message.toString());
            }
            result = value;
            navigatorNames.put(c, value);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Example: tableName "users" and triggerType "INSERT" give
     * `room_table_modification_trigger_users_INSERT` with the backticks included, so the name can
     * be placed directly into SQL.
     */
    public static String buildTriggerName(String tableName, String triggerType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tableName, "tableName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triggerType, "triggerType");
        return "`" + "room_table_modification_trigger_" + tableName + "_" + triggerType + "`";
    }

    @Override
    public CharSequence c(Preference pref) {
        EditTextPreference preference = (EditTextPreference) pref;
        return TextUtils.isEmpty(preference.getText()) ? preference.a.getString(R.string.not_set) : preference.getText();
    }

    /**
     * Reuses the tracker in refHolder.b while it wraps the same database, compared with equals. A
     * different or missing tracker is replaced, so the holder keeps one tracker for the latest
     * database.
     */
    public static b3.c_2 getOrCreateTracker(kc.b_2 refHolder, SQLiteDatabase sqLiteDatabase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refHolder, "refHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sqLiteDatabase, "sqLiteDatabase");
        b3.c_2 tracker = (b3.c_2) refHolder.b;
        if(tracker == null || !kotlin.jvm.internal.Intrinsics.areEqual(tracker.a, sqLiteDatabase)) {
            tracker = new b3.c_2(sqLiteDatabase);
            refHolder.b = tracker;
        }
        return tracker;
    }

    public TransformationMethod identityTransform(TransformationMethod method) {
        return method;
    }

    @Override
    public void C(int state, Object value) {
    }

    @Override
    public Object apply(Object value) {
        // The cast only checks the type, so a value that is not a byte array throws
        // ClassCastException.
        return (byte[]) value;
    }

    public boolean supportsFeature() {
        return false;
    }

    @Override
    public z_2 b() {
        return null;
    }

    public InputFilter[] identityFilters(InputFilter[] filters) {
        return filters;
    }

    public boolean requiresReauth() {
        return false;
    }

    public List queryActivities(PackageManager pm, Intent intent) {
        return Collections.emptyList();
    }

    @Override
    public void f() {
    }

    public Signature[] getSigningSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES. An unknown package throws
        // NameNotFoundException to the caller.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public void g(z_2 config) {
    }

    @Override
    public Rect i() {
        return new Rect();
    }

    @Override
    public void j(int value) {
    }

    @Override
    public void k(a1_2 character) {
    }

    @Override
    public w9.a_2 l(int first, int second, List items) {
        return d0.f_2.d(Collections.emptyList());
    }

    public void setHighlighted(boolean highlighted) {
    }

    @Override
    public w9.a_2 m(boolean hasZoomSupport) {
        return d0.f_2.d(null);
    }

    public ProviderInfo getProviderInfoLegacy(ResolveInfo info) {
        // Always throws, so callers must not reach this on any supported API level.
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public void setMuted(boolean isMuted) {
    }

    public void setExpanded(boolean expanded) {
    }

    public void setSelectable(boolean selectable) {
    }

    public void clearState() {
    }

    @Override
    public void z() {
    }
}
