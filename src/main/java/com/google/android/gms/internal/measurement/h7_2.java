package com.google.android.gms.internal.measurement;

import app.orbit.unwrap.HashCombiner;

/**
 * The app's own hashCode step under the name its callers import (not a class of the measurement
 * library): adds the value's hash (0 for null) to the hash so far and multiplies for the next field.
 */
public final class h7_2 {
    private h7_2() {
    }

    public static int c(Object value, int hash, int multiplier) {
        return HashCombiner.combine(value, hash, multiplier);
    }
}
