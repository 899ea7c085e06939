/*
 * Maps SDK transaction IDs to challenge callbacks; registration and the activity's lookup share
 * the class lock.
 */
package unnamed;

import java.util.HashMap;

import ru.lorvimex.tds.sdk.challenge.ChallengeDataCallback;

/**
 * Регистратор коллбеков
 */
public abstract class ChallengeCallbackRegistry {
    public static final HashMap<String, ChallengeDataCallback> CALLBACKS = new HashMap<>();

    public static synchronized void registerCallback(String sdkTransactionId, ChallengeDataCallback callback) {
        CALLBACKS.put(sdkTransactionId, callback);
    }
}
