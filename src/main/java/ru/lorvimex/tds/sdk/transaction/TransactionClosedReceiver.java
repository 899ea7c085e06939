package ru.lorvimex.tds.sdk.transaction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.emvco3ds.sdk.spec.Logger$Level;

import app.threeds.InvalidParamException;

import unnamed.Listener;

/**
 * {@link BroadcastReceiver} that notifies a {@link Listener} when a broadcast carries a specific SDK transaction id.
 */
public class TransactionClosedReceiver extends BroadcastReceiver {

    /**
     * SDK transaction id that a received broadcast must carry.
     */
    public final String sdkTransactionId;

    public final Listener listener;

    /**
     * The constructor.
     *
     * @param sdkTransactionId SDK transaction id to match.
     * @param listener listener notified on a matching broadcast.
     *
     * @throws InvalidParamException if {@code sdkTransactionId} is null or empty
     *                              or if a {@code listener} is null.
     */
    public TransactionClosedReceiver(String sdkTransactionId, Listener listener) {
        // Both checks run before any field is assigned, so a rejected argument throws before the
        // receiver holds a partial state.
        requireTransactionId(sdkTransactionId);
        requireListener(listener);
        this.sdkTransactionId = sdkTransactionId;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger$Level level = Logger$Level.INFO;
        // A missing extra yields null, and the equals call on the stored id then returns false, so
        // broadcasts without an id are ignored.
        final String sdkTransactionId = intent.getStringExtra("sdkTransactionId");
        // Only an exact match notifies the listener; broadcasts for other transactions pass
        // silently, and each matching broadcast calls onDone again.
        if (this.sdkTransactionId.equals(sdkTransactionId)) {
            listener.onDone();
        }
    }

    public final void requireTransactionId(String sdkTransactionId) {
        // A blank id made only of whitespace is rejected as well as null or empty, since it is
        // trimmed before the emptiness check.
        if (sdkTransactionId == null || sdkTransactionId.trim().isEmpty()) {
            Logger$Level level = Logger$Level.INFO;
            throw new InvalidParamException("SDK transaction id is null or empty");
        }
    }

    public final void requireListener(Listener listener) {
        if (listener == null) {
            Logger$Level level = Logger$Level.INFO;
            throw new InvalidParamException("Transaction closed listener cannot be null");
        }
    }
}
