package app.image.options;

import android.text.TextUtils;
import app.util.ActsInfoMapper;

/**
 * A keyed option with a default value and an updater that writes it into a cache key digest.
 *
 * <p>See {@link Options} for how options are stored.
 */
public final class Option {
    public static final ActsInfoMapper DEFAULT_UPDATER = new ActsInfoMapper(0);

    public final Object defaultValue;
    /**
     * Filled lazily by Options.updateDigest. It is volatile so other threads see the array once it
     * is set, and a race only repeats the encoding.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final KeyUpdater updater;

    /**
     * Returns an option with the given default value and key that uses the default updater.
     */
    public static Option of(Object defaultValue, String key) {
        KeyUpdater keyUpdater = DEFAULT_UPDATER;
        return new Option(key, defaultValue, keyUpdater);
    }

    public Option(String key, Object defaultValue, KeyUpdater updater) {
        // A null or empty key is rejected, because equality and hashing rely on the key alone.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /**
     * Compares keys only. Two options with one key but different defaults or updaters count as the
     * same entry in Options.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option option = (Option) o;
            return key.equals(option.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder r1 = new StringBuilder("Option{key='");
        r1.append(key);
        r1.append("'}");
        return r1.toString();
    }
}
