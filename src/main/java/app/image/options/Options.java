/*
 * Options is a cache key made of option entries. getValue reads an entry or falls back to the
 * option's default, and updateDigest feeds each entry to that option's own updater. Equals and
 * hashCode depend only on values, so two sets with equal entries compare and hash the same.
 */
package app.image.options;

import nfc.io.d_2;
import r0.k_2;

import java.security.MessageDigest;

/**
 * A set of {@link Option} values. {@link #updateDigest(MessageDigest)} passes each option's key
 * bytes and value to its {@link KeyUpdater} together with the given {@link MessageDigest}.
 */
public final class Options implements CacheKey {
    public final d_2 values = new d_2();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Walks the entries by index from 0 up to values.c, pairing the Option at i(i) with the
        // value at m(i). With no entries it returns at once and leaves the digest unchanged.
        int i = 0;
        while (true) {
            k_2 map = values;
            if (i >= map.c) {
                return;
            }
            Option option = (Option) map.i(i);
            Object valueAt = values.m(i);
            KeyUpdater updater = option.updater;
            // Key bytes are encoded once per Option and kept on it for later digests. If two
            // threads race here, both store equal bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.UTF_8);
            }
            byte[] keyBytes = option.keyBytes;
            updater.update(keyBytes, valueAt, messageDigest);
            i++;
        }
    }

    public Object getValue(Option option) {
        k_2 map = values;
        // An entry that is present wins over the default, and an absent option yields its
        // defaultValue.
        if (map.containsKey(option)) {
            return map.getOrDefault(option, null);
        }
        return option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder r1 = new StringBuilder("Options{values=");
        r1.append(values);
        r1.append("}");
        return r1.toString();
    }
}
