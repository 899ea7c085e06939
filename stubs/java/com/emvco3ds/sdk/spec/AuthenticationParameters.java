// Stand-in for the EMVCo 3DS SDK spec (com.emvco3ds.sdk.spec, not served): the authentication
// request parameters that a 3DS transaction hands to the 3DS server, as the app's SDK reads them.
package com.emvco3ds.sdk.spec;

public interface AuthenticationParameters {
    String getDeviceData();

    String getMessageVersion();

    String getSDKAppID();

    String getSDKEphemeralPublicKey();

    String getSDKReferenceNumber();

    String getSDKTransactionID();
}
