package ru.tinkoff.acquiring.sdk.models.enums;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the card-acquiring SDK's payment status (the SDK is not served). A payment counts
 * as paid only when it is authorized or confirmed.
 */
public enum ResponseStatus {
    NEW, FORM_SHOWED, AUTHORIZING, THREE_DS_CHECKING, THREE_DS_CHECKED, AUTHORIZED, CONFIRMING,
    CONFIRMED, REVERSING, REVERSED, REFUNDING, REFUNDED, REJECTED, AUTH_FAIL, CANCELED,
    DEADLINE_EXPIRED, UNKNOWN;

    public static boolean checkSuccessStatuses(ResponseStatus status) {
        return Companion.successStatuses.contains(status);
    }

    /** The status groups the app checks against. */
    public static final class Companion {
        public static final Set<ResponseStatus> successStatuses = EnumSet.of(AUTHORIZED, CONFIRMED);
        public static final Set<ResponseStatus> unhappyPassStatuses =
                EnumSet.of(REJECTED, AUTH_FAIL, CANCELED, REVERSED, REFUNDED);

        private Companion() {
        }
    }
}
