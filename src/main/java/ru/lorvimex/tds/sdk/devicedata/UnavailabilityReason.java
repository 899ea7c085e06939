/*
 * Lists why a device data parameter could not be collected, each reason carrying a short code that
 * toString returns for serialization and logging.
 */
package ru.lorvimex.tds.sdk.devicedata;

import androidx.annotation.Keep;

public enum UnavailabilityReason {
    MARKET_OR_REGIONAL_RESTRICTION("RE01"),
    PARAM_NOT_SUPPORTED("RE02"),
    PERMISSION_REQUIRED("RE03"),
    VALUE_IS_BLANK("RE04");

    public final String value;

    UnavailabilityReason(String value) {
        this.value = value;
    }

    @Keep
    @Override
    public String toString() {
        return value;
    }
}
