package ru.tinkoff.acquiring.sdk.models.enums;

/** Stand-in for the card-acquiring SDK's QR data type (the SDK is not served): a payload link or an image. */
public enum DataTypeQr {
    PAYLOAD, IMAGE
}
