/*
 * Immutable value object that carries the six strings an authentication request is built from:
 * device data, SDK transaction id, SDK app id, SDK reference number, SDK ephemeral public key and
 * message version. The constructor sets each field once, and each interface getter returns its
 * field unchanged, with no checks or copying.
 */
package ru.lorvimex.tds.sdk.transaction;

import com.emvco3ds.sdk.spec.AuthenticationParameters;

/**
 * AReq parameters.
 */
public final class AuthenticationRequestParameters implements AuthenticationParameters {

    public final String deviceData;
    public final String sdkTransactionId;
    public final String sdkAppId;
    public final String sdkReferenceNumber;
    public final String sdkEphemeralPublicKey;
    public final String messageVersion;

    /**
     * The argument order differs from the field order: the transaction id comes first and the
     * device data second. Every parameter is a String, so swapped arguments still compile and only
     * show up as wrong values in the request.
     */
    public AuthenticationRequestParameters(
            String sdkTransactionId,
            String deviceData,
            String sdkEphemeralPublicKey,
            String sdkAppId,
            String sdkReferenceNumber,
            String messageVersion) {

        this.deviceData = deviceData;
        this.sdkTransactionId = sdkTransactionId;
        this.sdkAppId = sdkAppId;
        this.sdkReferenceNumber = sdkReferenceNumber;
        this.sdkEphemeralPublicKey = sdkEphemeralPublicKey;
        this.messageVersion = messageVersion;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getSDKAppID() {
        return sdkAppId;
    }

    public String getSDKEphemeralPublicKey() {
        return sdkEphemeralPublicKey;
    }

    public String getSDKReferenceNumber() {
        return sdkReferenceNumber;
    }

    public String getSDKTransactionID() {
        return sdkTransactionId;
    }
}
