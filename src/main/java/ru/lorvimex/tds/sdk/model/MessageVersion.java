/*
 * Supported protocol versions as dotted strings from toString. CReq defaults to "2.1.0" and treats
 * that version specially in setChallengeNoEntry.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum MessageVersion {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0");

    public final String strValue;

    MessageVersion(String strValue) {
        this.strValue = strValue;
    }

    @Keep
    @Override
    public String toString() {
        return strValue;
    }
}
