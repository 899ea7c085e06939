package ru.tinkoff.acquiring.sdk;

import android.content.Context;

/**
 * Stand-in for the card-acquiring SDK's entry point (the SDK is not served): built from the
 * terminal's key pair, it holds the SDK that the app asks for payment states.
 */
public final class TinkoffAcquiring {
    public final Context context;
    public final AcquiringSdk sdk;

    public TinkoffAcquiring(Context context, String terminalKey, String publicKey) {
        if (terminalKey.isEmpty() || publicKey.isEmpty()) {
            throw new IllegalArgumentException("terminal key and public key are required");
        }
        this.context = context;
        this.sdk = new AcquiringSdk(terminalKey, publicKey);
    }
}
