package bundles;

import android.os.Bundle;

/**
 * androidx.core's BundleCompat (core 1.10 and later; the build's core is older): a bundle value
 * read with the class it must have.
 */
public final class BundleCompat {
    private BundleCompat() {
    }

    /** The value under key when it is of the given class, else null. */
    public static <T> T getSerializable(Bundle bundle, String key, Class<T> clazz) {
        Object value = bundle.get(key);
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    /** The parcelable under key when it is of the given class, else null. */
    public static <T> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        return getSerializable(bundle, key, clazz);
    }
}
