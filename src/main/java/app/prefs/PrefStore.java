/*
 * Base class for preference stores that builds PrefProperty delegates over one SharedPreferences.
 * Each factory pairs a reading PrefFunction bound to prefs with a writing PrefFunction bound to an
 * editor from prefs.edit(), and passes a null key so the property's name becomes the key. The
 * plain forms forward to the $default forms, which carry the default-argument handling.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrefStore {
    public final SharedPreferences prefs;

    public PrefStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefProperty booleanPref$default(PrefStore prefStore, boolean defaultValue) {
        // Throws NullPointerException when prefStore is null, before any editor is made.
        prefStore.getClass();
        Boolean valueOf = Boolean.valueOf(defaultValue);
        PrefFunction getter = new PrefFunction(0, prefStore.prefs);
        SharedPreferences.Editor editorEdit = prefStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        // Kinds 0 and 1 pair getBoolean with putBoolean; each property gets its own editor.
        return new PrefProperty(valueOf, null, getter, new PrefFunction(1, editorEdit));
    }

    public static PrefProperty intPref$default(PrefStore prefStore, int defaultValue) {
        prefStore.getClass();
        Integer valueOf = Integer.valueOf(defaultValue);
        PrefFunction getter = new PrefFunction(2, prefStore.prefs);
        SharedPreferences.Editor editorEdit = prefStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        return new PrefProperty(valueOf, null, getter, new PrefFunction(3, editorEdit));
    }

    /**
     * mask is not read and the default is always 0L, so a missing key reads as 0.
     */
    public static PrefProperty longPref$default(PrefStore prefStore, int mask) {
        prefStore.getClass();
        Long lValueOf = 0L;
        PrefFunction getter = new PrefFunction(4, prefStore.prefs);
        SharedPreferences.Editor editorEdit = prefStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        return new PrefProperty(lValueOf, null, getter, new PrefFunction(5, editorEdit));
    }

    public static PrefProperty stringPref$default(PrefStore prefStore) {
        prefStore.getClass();
        PrefFunction getter = new PrefFunction(6, prefStore.prefs);
        SharedPreferences.Editor editorEdit = prefStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        // Null default: a missing key reads as null.
        return new PrefProperty(null, null, getter, new PrefFunction(7, editorEdit));
    }

    // The forms the stores call.

    public static PrefProperty booleanPref(PrefStore prefStore, boolean defaultValue) {
        return booleanPref$default(prefStore, defaultValue);
    }

    public static PrefProperty intPref(PrefStore prefStore, int defaultValue) {
        return intPref$default(prefStore, defaultValue);
    }

    public static PrefProperty longPref(PrefStore prefStore, int mask) {
        return longPref$default(prefStore, mask);
    }

    public static PrefProperty stringPref(PrefStore prefStore) {
        return stringPref$default(prefStore);
    }

    public static PrefProperty stringPrefOrDefault(PrefStore prefStore, String defaultValue, int mask) {
        return stringPrefOrDefault$default(prefStore, defaultValue, mask);
    }

    public static PrefProperty stringPrefOrDefault$default(PrefStore prefStore, String defaultValue, int mask) {
        // Bit 0 of mask marks the default argument as omitted; mask 1 replaces whatever was passed
        // with an empty string, mask 0 keeps it.
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        prefStore.getClass();
        // With that bit clear, a null default fails here with NullPointerException.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        PrefFunction resultLambda = new PrefFunction(6, prefStore.prefs);
        SharedPreferences.Editor editorEdit = prefStore.prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        // Kind 8 writes with putString exactly as kind 7 does.
        return new PrefProperty(defaultValue, null, resultLambda, new PrefFunction(8, editorEdit));
    }
}
