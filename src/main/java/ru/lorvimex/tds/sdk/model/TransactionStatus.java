package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum TransactionStatus {
    /**
     * Converted from CRes.transStatus by code; the letters must stay unique for fromString to be
     * unambiguous.
     */
    AUTH_SUCCESS("Y"), // Аутентификация прошла успешно
    AUTH_DENIED("N"), // Аутентификация не удалась
    AUTH_COULD_NOT_BE_PERFORMED("U"), // Аутентификация не могла быть выполнена.
    ATTEMPTS_PERFORMED("A"), // Была выполнена только попытка аутентификации.
    CHALLENGE_REQUIRED("C"), // Требуется вызов
    DECOUPLED_CHALLENGE_REQUIRED("D"),
    AUTH_REJECTED("R"),
    INFORMATIONAL("I"); // Информационное сообщение

    public final String jsonValue;

    TransactionStatus(String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Matching ignores case; an unknown or null input throws IllegalArgumentException.
     */
    public static TransactionStatus fromString(String str) {
        for (TransactionStatus e : values())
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
