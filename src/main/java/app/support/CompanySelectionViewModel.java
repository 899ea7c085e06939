/*
 * Collects static helpers that mostly work independently: hex encoding and decoding, per-device
 * camera quirk selection, storing an app-locale string as XML in a private file and reading it
 * back, Intent extra lookups that depend on the SDK level, reflection type unwrapping, and a
 * recursive check of generic type assignability built on asParameterizedType. saveAppLocales and
 * readAppLocales use one shared file name, so readAppLocales returns the string that
 * saveAppLocales last wrote. The abstract members cover replacing, adding and removing members,
 * and addMembers passes the collection to the member's i0. No method here reads or writes the
 * static fields factory and ready.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;
import android.util.Xml;

import androidx.camera.core.impl.v0_2;
import androidx.lifecycle.e1_2;

import di.n0_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import ru.tinkoff.acquiring.sdk.models.options.screen.BaseAcquiringOptions;

public abstract class CompanySelectionViewModel implements ub0.c_2 {
    public abstract void replaceMember(dg.c_2 first, dg.c_2 second);

    public void addMembers(dg.c_2 member, Collection selectionLockedMember) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(member, "member");
        member.i0(selectionLockedMember);
    }

    public abstract void removeMember(dg.c_2 member);

    public static OrdersMapState factory;

    /**
     * Treats segments and replacements as parallel arrays and returns the replacement at the first
     * index whose segment equals targetSegment. A null target matches a null segment. Only the
     * first min(segments.length, replacements.length) pairs are checked, and null is returned when
     * nothing matches. Example: target "b" with segments {"a","b"} and replacements {"x"} checks
     * only index 0 and returns null.
     */
    public static String indexOf(String targetSegment, String[] segments, String[] replacements) {
        int len = Math.min(segments.length, replacements.length);
        for (int i = 0; i < len; i++) {
            String s = segments[i];
            // The else branch handles the case where both are null; equals is called only on a
            // non-null target, so a null segment never matches a non-null target.
            if (!(targetSegment == null && s == null)) {
                if (targetSegment != null) {
                    if (targetSegment.equals(s)) {
                        return replacements[i];
                    }
                }
            } else {
                return replacements[i];
            }
        }
        return null;
    }

    /**
     * Passes the message and the current-thread comparison from isOnMainThread to ma.b_2.g.
     */
    public static void assertMainThread() {
        ma.b_2.g("Not in application's main thread", isOnMainThread());
    }

    /**
     * Decodes two characters per byte, high nibble first, and Character.digit accepts both letter
     * cases. Example: "0aFF" gives {10, -1}, since 0xFF cast to byte is -1. An odd length or any
     * non-hex character throws IllegalArgumentException, and an empty string gives an empty array.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int len = hex.length();
        byte[] out = new byte[len / 2];
        for (int i = 0; i < out.length; i++) {
            int left = Character.digit(hex.charAt(i * 2), 16);
            int right = Character.digit(hex.charAt((i * 2) + 1), 16);
            if (left == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            } else if (right != -1) {
                out[i] = (byte) ((left * 16) + right);
            } else {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
        }
        return out;
    }

    /**
     * Reverse of hexToBytes that always writes lowercase, two characters per byte, so the builder
     * is sized to exactly data.length * 2.
     */
    public static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 255 maps the signed byte into 0..255, so -1 becomes 255 and prints as
            // "ff" rather than indexing the digit table with a negative number.
            int value = b & 255;
            sb.append("0123456789abcdef".charAt(value / 16));
            sb.append("0123456789abcdef".charAt(value % 16));
        }
        return sb.toString();
    }

    /**
     * Builds the quirk list for one camera and wraps it in v0_2. Each check combines the camera's
     * hardware level or lens facing with the Build brand, model or device string and a quirk
     * class's device list. Quirks are added in the order the checks run. Model strings are
     * case-normalized with Locale.US, upper case for some lists and lower case for others, so
     * matching does not depend on the default locale.
     */
    public static v0_2 buildCameraQuirks(t.r_2 cameraCharacteristicsCompat) {
        ArrayList arrayList = new ArrayList();
        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL;
        Integer num = (Integer) cameraCharacteristicsCompat.a(key);
        // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. Several quirks below are added
        // only for cameras at that level, and a null level adds none of them.
        if (num != null && num.intValue() == 2) {
            arrayList.add(new v.a_2(cameraCharacteristicsCompat));
        }
        Integer num2 = (Integer) cameraCharacteristicsCompat.a(key);
        if (num2 != null) {
            num2.intValue();
        }
        if (v.y_2.a.contains(Build.DEVICE.toLowerCase(Locale.US))) {
            arrayList.add(new v.y_2());
        }
        Integer num3 = (Integer) cameraCharacteristicsCompat.a(key);
        if (num3 != null && num3.intValue() == 2) {
            v.e_2 quirk = new v.e_2();
            cameraCharacteristicsCompat.b();
            arrayList.add(quirk);
        }
        // LENS_FACING 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT, so this quirk and the next
        // apply only to back cameras on listed models.
        if (v.v_2.a.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new v.v_2());
        }
        if (v.f_2.a.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new v.f_2());
        }
        // Three fixed brand and model pairs are compared case-insensitively. Because && binds
        // tighter than ||, each brand and model pair is tested as a unit.
        if ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL) || "samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL) || "samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL)) {
            arrayList.add(new v.i0_2());
        }
        // Matches on a prefix of the uppercased model. The loop stops at the first matching prefix
        // whether or not the back-camera check then adds the quirk.
        for (String startsWith : (List<String>) v.r_2.a) {
            if (Build.MODEL.toUpperCase(Locale.US).startsWith(startsWith)) {
                if (((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    arrayList.add(new v.r_2());
                }
                break;
            }
        }
        // Only front cameras of this brand qualify, and only below API 33.
        if (Build.BRAND.equalsIgnoreCase("SAMSUNG") && Build.VERSION.SDK_INT < 33 && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new v.b_2());
        }
        Integer num4 = (Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num4 != null && num4.intValue() == 2) {
            arrayList.add(new v.i_2());
        }
        Integer num5 = (Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num5 != null && num5.intValue() == 2) {
            arrayList.add(new v.a0_2());
        }
        Integer num6 = (Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (num6 != null && num6.intValue() == 2) {
            arrayList.add(new v.h_2());
        }
        // v.t_2 is added when the model is in list b and the camera faces front, or when the model
        // is in list a whatever the facing.
        boolean z = v.t_2.b.contains(Build.MODEL.toLowerCase(Locale.US)) && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 0;
        boolean contains = v.t_2.a.contains(Build.MODEL.toLowerCase(Locale.US));
        if (z || contains) {
            arrayList.add(new v.t_2());
        }
        boolean contains2 = v.w_2.a.contains(Build.MODEL.toLowerCase(Locale.US));
        if (contains2 && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
            arrayList.add(new v.w_2());
        }
        boolean contains3 = v.s_2.a.contains(Build.MODEL.toLowerCase(Locale.US));
        if (contains3 && ((Integer) cameraCharacteristicsCompat.a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            arrayList.add(new v.s_2());
        }
        return new v0_2(arrayList);
    }

    /**
     * Writes appLocalesStr as the application_locales attribute of a single locales element. Mode
     * 0 is MODE_PRIVATE, which replaces any earlier content. An empty string deletes the file
     * instead, which readAppLocales also treats as having no record. Open and write failures are
     * only logged, never thrown.
     */
    public static void saveAppLocales(final Context context, final String appLocalesStr) {
        if (appLocalesStr.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        final java.io.FileOutputStream fos;
        try {
            fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
        }
        catch (FileNotFoundException e) {
            Log.w("AppLocalesStorageHelper", String.format("Storing App Locales : FileNotFoundException: Cannot open file %s for writing ", "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"));
            return;
        }
        final XmlSerializer serialize = Xml.newSerializer();
        try {
            serialize.setOutput(fos, (String)null);
            serialize.startDocument("UTF-8", true);
            serialize.startTag((String)null, "locales");
            serialize.attribute((String)null, "application_locales", appLocalesStr);
            serialize.endTag((String)null, "locales");
            serialize.endDocument();
            Log.d("AppLocalesStorageHelper", "Storing App Locales : app-locales: " + appLocalesStr + " persisted successfully.");
        }
        catch (Exception ex) {
            Log.w("AppLocalesStorageHelper", "Storing App Locales : Failed to persist app-locales: " + appLocalesStr, (Throwable)ex);
        }
        finally {
            // The stream is closed whether or not serialization succeeded, and an error while
            // closing is ignored.
            try {
                if (fos != null) {
                    fos.close();
                }
            }
            catch (IOException ex3) {}
        }
    }

    /**
     * Returns the stored locale string, or an empty string when the file is missing, cannot be
     * parsed, or has no locales element. An empty result also deletes the file, so the next read
     * finds no record.
     */
    public static String readAppLocales(final Context context) {
        String s = "";
        final FileInputStream openFileInput;
        try {
            openFileInput = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        catch (FileNotFoundException ex) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Locales record file not found: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return s;
        }
        try {
            final XmlPullParser pullParser = Xml.newPullParser();
            pullParser.setInput(openFileInput, "UTF-8");
            // The depth before the first event is 0, so the loop scans the whole document until
            // END_DOCUMENT (1) or an END_TAG (3) that returns to that depth.
            final int depth = pullParser.getDepth();
            while (true) {
                final int next = pullParser.next();
                if (next == 1) {
                    break;
                }
                if (next == 3) {
                    if (pullParser.getDepth() <= depth) {
                        break;
                    }
                    continue;
                }
                else {
                    if (next == 3) {
                        continue;
                    }
                    // next() yields only START_TAG, END_TAG, TEXT or END_DOCUMENT, so once TEXT
                    // (4) is skipped the event here is a START_TAG and getName is valid.
                    if (next == 4) {
                        continue;
                    }
                    if (!pullParser.getName().equals("locales")) {
                        continue;
                    }
                    // The first locales element ends the scan, and later elements are not read.
                    s = pullParser.getAttributeValue((String)null, "application_locales");
                    break;
                }
            }
        }
        catch (XmlPullParserException | IOException obj) {
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        finally {
            try {
                if (openFileInput != null) {
                    openFileInput.close();
                }
            }
            catch (IOException ex2) {}
        }
        if (!s.isEmpty()) {
            Log.d("AppLocalesStorageHelper", "Reading app Locales : Locales read from file: androidx.appcompat.app.AppCompatDelegate.application_locales_record_file , appLocales: " + s);
        }
        else {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return s;
    }

    /**
     * Reads the "extra_error" extra as a Throwable through getSerializableExtraCompat. A null
     * intent or an absent extra throws IllegalStateException, so callers must pass an intent that
     * carries an error.
     */
    public static final Throwable extractThrowable(Intent intent) {
    Throwable e = null;
    if(intent != null)
    {
        e = (Throwable) getSerializableExtraCompat(intent, "extra_error", kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Throwable.class));
    }
    if(e == null)
    {
        throw new IllegalStateException("Required value was null.".toString());
    }

    return e;

}
    /**
     * Below API 33 this uses the untyped getSerializableExtra. From API 33 it passes the Java
     * class of clazz, so the platform checks the type. On the old path the instanceof test fails
     * only for null, since the value is already Serializable.
     */
    public static final Serializable getSerializableExtraCompat(Intent $this$getSerializableExtraCompat, String key, uf.d_2 clazz) {
        Serializable data;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$getSerializableExtraCompat, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (Build.VERSION.SDK_INT < 33) {
            data = $this$getSerializableExtraCompat.getSerializableExtra(key);
            if (!(data instanceof Serializable)) {
                data = null;
            }
        } else {
            data = $this$getSerializableExtraCompat.getSerializableExtra(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
        }
        return data;
    }

    /**
     * Reads the "options" entry through b and casts it to BaseAcquiringOptions. A missing entry
     * throws IllegalStateException, and an entry of another type throws ClassCastException.
     */
    public static final BaseAcquiringOptions getAcquiringOptions(e1_2 $this$acquiringOptions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$acquiringOptions, "<this>");
        Object options = $this$acquiringOptions.b("options");
        if (options == null) {
            throw new IllegalStateException("extra by key options not fount".toString());
        }
        return (BaseAcquiringOptions) options;
    }

    /**
     * Same API 33 split as getSerializableExtraCompat, but for Parcelable extras. Only clazz is
     * null-checked here, not the receiver.
     */
    public static final Parcelable getParcelableExtraCompat(Intent $this$getParcelableExtraCompat, String key, uf.d_2 clazz) {
        Parcelable data;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clazz, "clazz");
        if (Build.VERSION.SDK_INT < 33) {
            data = $this$getParcelableExtraCompat.getParcelableExtra(key);
            if (!(data instanceof Parcelable)) {
                data = null;
            }
        } else {
            data = (Parcelable) $this$getParcelableExtraCompat.getParcelableExtra(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(clazz));
        }
        return data;
    }

    // Bit 2 of the mask means the flag was left at its default (false).
    public static Object runInScope(app.profile.ProfileRepository profileRepository, boolean flag, kotlin.coroutines.Continuation continuation, int mask) {
      boolean effectiveFlag = ((mask & 2) != 0) ? false : flag;
      // The cast accepts only the remote ProfileRepository implementation and throws
      // ClassCastException for any other.
      app.profile.remote.ProfileRepository repository = (app.profile.remote.ProfileRepository) profileRepository;
      // Passes the continuation, n0_2.c and a LoadProfileLambda holding the repository and the
      // resolved flag to s7.f_2.M, and returns its result unchanged. No other bits of mask affect
      // the call.
      return s7.f_2.M(continuation, n0_2.c, new app.profile.remote.LoadProfileLambda(null, repository, effectiveFlag, null));
    }
    /**
     * This setter and the two below forward their arguments unchanged to g1.a_2.
     */
    public static void setDrawableTint(Drawable drawable, int tintColor) {
        g1.a_2.g(drawable, tintColor);
    }

    public static void setDrawableTintList(Drawable drawable, ColorStateList tint) {
        g1.a_2.h(drawable, tint);
    }

    public static void setDrawableTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        g1.a_2.i(drawable, tintMode);
    }

    /**
     * Collects every feature in o3.c_2.c whose field a equals the given name, then returns true if
     * any of them reports a() or b(). An unknown name throws RuntimeException instead of returning
     * false.
     */
    public static boolean isFeatureSupported(String feature) {
        o3.k_2 lcp = o3.m_2.a;
        Collection<o3.g_2> features = Collections.unmodifiableSet(o3.c_2.c);
        HashSet<o3.g_2> hashSet = new HashSet<>();
        for (o3.g_2 featureComponent : features) {
            if (((o3.c_2) featureComponent).a.equals(feature)) {
                hashSet.add(featureComponent);
            }
        }
        // Gathering matches first is what separates an unknown name, which throws, from a known
        // feature that is unsupported, which returns false.
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(feature));
        }
        for (o3.g_2 featureComponent2 : hashSet) {
            o3.c_2 instance = (o3.c_2) featureComponent2;
            if (instance.a() || instance.b()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Maps inputs 0..5 to 1..6 by finding the entry whose value minus one equals the input. Any
     * other input, including negatives, falls back to 1. Example: 3 returns 4 and 9 returns 1.
     */
    public static int toSupportLevel(int integer) {
        int[] iArr = new int[]{1, 2, 3, 4, 5, 6};

        for (int i = 0; i < 6; i++) {
            int i3 = iArr[i];
            if (i3 == 0) {
                throw null;
            } else if (i3 - 1 == integer) {
                return i3;
            }
        }

        return 1;
    }

    public static boolean ready = false;

    /**
     * Unwraps a wildcard that has no lower bound and exactly one upper bound, recursing through
     * nested wildcards, so ? extends List<String> yields List<String>. Plain classes, type
     * variables, ? super wildcards and wildcards with several upper bounds give null.
     */
    public static ParameterizedType asParameterizedType(Type clazz) {
        if (clazz instanceof ParameterizedType) {
            return (ParameterizedType) clazz;
        }
        if (!(clazz instanceof WildcardType)) {
            return null;
        }
        WildcardType wildcardType = (WildcardType) clazz;
        if (wildcardType.getLowerBounds().length != 0) {
            return null;
        }
        Type[] upperBounds = wildcardType.getUpperBounds();
        if (upperBounds.length == 1) {
            return asParameterizedType(upperBounds[0]);
        }
        return null;
    }

    /**
     * Same unwrapping as asParameterizedType but for type variables, so ? extends T yields T.
     * Lower-bounded wildcards and all other types give null.
     */
    public static TypeVariable asTypeVariable(Type type) {
        if (type instanceof TypeVariable) {
            return (TypeVariable) type;
        }
        if (type instanceof WildcardType) {
            WildcardType wildcardType = (WildcardType) type;
            if (wildcardType.getLowerBounds().length != 0) {
                return null;
            }
            Type[] upperBounds = wildcardType.getUpperBounds();
            if (upperBounds.length == 1) {
                return asTypeVariable(upperBounds[0]);
            }
        }
        return null;
    }

    /**
     * Values that are already a u9.h_2 or u9.g_2 are returned as they are, so wrapping twice
     * changes nothing. Serializable values go into u9.g_2, and any other value is stored in field
     * a of a new u9.h_2.
     */
    public static u9.f_2 toSerializableWrapper(u9.f_2 value) {
        if ((value instanceof u9.h_2) || (value instanceof u9.g_2)) {
            return value;
        }
        if (value instanceof Serializable) {
            return new u9.g_2(value);
        }
        u9.h_2 wrapper = new u9.h_2();
        wrapper.a = value;
        return wrapper;
    }

    /**
     * Alternates characters starting with s1. s1 must be as long as s2 or exactly one character
     * longer, otherwise IllegalArgumentException is thrown. Example: "ace" and "bd" give "abcde".
     */
    public static String interleave(String s1, String s2) {
        if (s1.length() - s2.length() < 0 || s1.length() - s2.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(s1.length() + s2.length());
        for (int i = 0; i < s1.length(); i++) {
            sb.append(s1.charAt(i));
            if (s2.length() > i) {
                sb.append(s2.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Fails first if builder.K rejects the field a of the type that typeFactory.b resolves from
     * assigningType. When assigningType is parameterized with the same raw type as builder.a, each
     * of its type arguments is checked recursively against builder's own bindings from i(), and a
     * different argument count fails. Types that are not parameterized, or have a different raw
     * type, pass once the first check succeeds.
     */
    public static boolean isAssignableType(w5.o0_2 typeFactory, o5.h_2 builder, Type assigningType) {
        if (!builder.K(typeFactory.b(assigningType).a))
            return false;
        ParameterizedType argParamType = asParameterizedType(assigningType);
        if (argParamType != null) {
            Type argParamRawType = argParamType.getRawType();
            if (Objects.equals(builder.a, argParamRawType)) {
                Type[] args = argParamType.getActualTypeArguments();
                g6.m_2 types = builder.i();
                if (types.b.length != args.length)
                    return false;
                for (int i = 0; i < types.b.length; ++i) {
                    o5.h_2 type = types.e(i);
                    Type arg = args[i];
                    if (!isAssignableType(typeFactory, type, arg))
                        return false;
                }
            }
        }
        return true;
    }

}
