/*
 * Yes/no challenge completion flag with one-letter codes. Strings are parsed with fromString and
 * written back with toString.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum ChallengeCompletionIndicator {
    YES("Y"),
    NO("N");

    public final String jsonValue;

    ChallengeCompletionIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Matching ignores case, so "n" gives NO. Null or "X" throws IllegalArgumentException because
     * no code equals them.
     */
    public static ChallengeCompletionIndicator fromString(String str) {
        for (ChallengeCompletionIndicator e : values())
            if (e.jsonValue.equalsIgnoreCase(str))
                return e;
        throw new IllegalArgumentException("Unable to create enum for value " + str);
    }

    @Keep
    @Override
    public String toString() {
        return jsonValue;
    }
}
