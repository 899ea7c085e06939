/*
 * Identifies the component type with the one-letter code "C", which toString returns for
 * serialization.
 */
package ru.lorvimex.tds.sdk.model;

import androidx.annotation.Keep;

public enum ComponentType {
    SDK("C");

    public final String value;

    ComponentType(String value) {
        this.value = value;
    }

    @Keep
    @Override
    public String toString() {
        return value;
    }
}
