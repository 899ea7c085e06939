/*
 * Flag with a single constant, YES, whose code "Y" is returned by toString.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum ChallengeNoEntry {
    YES("Y");

    public final String jsonValue;

    ChallengeNoEntry(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Only "Y" or "y" succeeds. "N", null and any other input throw IllegalArgumentException.
     */
    public static ChallengeNoEntry fromString(String str) {
        for (ChallengeNoEntry e : values())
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
