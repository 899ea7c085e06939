package app.migration;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.io.Serializable;

import checks.Checks;

/**
 * Small helpers shared by the screens: typed reads from argument and result bundles, the nav
 * controller of a fragment, dp to px, colours, and the index checks of the immutable lists.
 */
public final class BadgeUtils {
    private BadgeUtils() {
    }

    /** The parcelable under key, or null when it is missing or of another class. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getParcelable(key, type);
        }
        Parcelable value = bundle.getParcelable(key);
        return type.isInstance(value) ? (T) value : null;
    }

    public static <T extends Parcelable> T getParcelableCompat(Bundle bundle, String key, Class<T> type) {
        return getParcelable(bundle, key, type);
    }

    public static <T extends Parcelable> T getParcelableArg(Bundle bundle, String key, Class<T> type) {
        return getParcelable(bundle, key, type);
    }

    /** The serializable under key, or null when it is missing or of another class. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T extends Serializable> T getSerializable(Bundle bundle, String key, Class<T> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return bundle.getSerializable(key, type);
        }
        Serializable value = bundle.getSerializable(key);
        return type.isInstance(value) ? (T) value : null;
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static int dpToPx(int dp) {
        return Checks.dpToPx(dp);
    }

    /** The colour resource as a state list, so selectors keep their states. */
    public static ColorStateList getColor(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** A parcelled tri-state flag: 0 is false, 1 is true, anything else (-1 when absent) is unset. */
    public static Boolean toBoolean(byte value) {
        if (value == 0) {
            return Boolean.FALSE;
        }
        return value == 1 ? Boolean.TRUE : null;
    }

    public static String outOfBoundsMessage(String name, int index, int size) {
        if (index < 0) {
            return name + " (" + index + ") must not be negative";
        }
        return name + " (" + index + ") must be less than size (" + size + ")";
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage("index", index, size));
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start (" + start + "), end (" + end + "), size (" + size + ")");
        }
    }
}
