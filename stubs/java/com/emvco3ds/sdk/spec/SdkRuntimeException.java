// Stand-in for the EMVCo 3DS SDK spec (com.emvco3ds.sdk.spec, not served): the unchecked error
// that the app's 3-D Secure SDK raises when a transaction can't go on.
package com.emvco3ds.sdk.spec;

public class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String message) {
        super(message);
    }

    public SdkRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
