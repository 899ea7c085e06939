package ru.tinkoff.acquiring.sdk.models.enums;

/** Stand-in for the card-acquiring SDK's card check type (the SDK is not served). */
public enum CheckType {
    NO, HOLD, THREE_DS, THREE_DS_HOLD
}
