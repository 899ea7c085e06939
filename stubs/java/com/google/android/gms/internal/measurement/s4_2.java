package com.google.android.gms.internal.measurement;

import event.IdentificationRepository;

/**
 * Stand-in (EMVCo 3DS SDK spec, not served): the spec's ProtocolErrorEvent (the SDK transaction id
 * and the error message), which the shrinker merged under this name with a kind number (1).
 */
public final class s4_2 {
    public final String sdkTransactionId;
    public final int kind;
    public final IdentificationRepository errorMessage;

    public s4_2(String sdkTransactionId, int kind, IdentificationRepository errorMessage) {
        this.sdkTransactionId = sdkTransactionId;
        this.kind = kind;
        this.errorMessage = errorMessage;
    }
}
