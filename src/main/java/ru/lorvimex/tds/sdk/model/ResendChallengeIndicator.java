/*
 * Yes/no resend flag with codes "Y" and "N" from toString, used by CReq.resendChallenge. It has no
 * fromString parser.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum ResendChallengeIndicator {
    YES("Y"),
    NO("N");

    public final String jsonValue;

    ResendChallengeIndicator(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    @Keep
    @Override
    public String toString() {
        return jsonValue;
    }
}
