/*
 * Enumerates challenge cancellation reasons, each mapped to a two-digit code that toString
 * returns. CReq carries one in challengeCancel.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum ChallengeCancellation {
    BY_CARDHOLDER("01"),
    DECOUPLED_AUTH_TRANSACTION_TIMEOUT("03"),
    TRANSACTION_ERROR("06"),
    UNKNOWN("07"),
    SDK_TRANSACTION_TIMEOUT("08");

    public final String jsonValue;

    ChallengeCancellation(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    @Keep
    @Override
    public String toString() {
        return jsonValue;
    }
}
