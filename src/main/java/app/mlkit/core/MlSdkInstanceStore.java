/*
 * Keeps a random per-install identifier in a private preferences file; getInstanceId returns the
 * saved value, or creates, saves and returns a new UUID. The static COMPONENT registers
 * MlKitContext and Context with a ra builder and sets MlSdkInstanceStoreFactory to construct the
 * store.
 */
package app.mlkit.core;

import android.content.Context;

import java.util.UUID;

import ra.m_2;

public final class MlSdkInstanceStore {
    private static final String INSTANCE_ID = "ml_sdk_instance_id";
    private static final String MLKIT_PREFERENCE_FILE = "com.google.mlkit.internal";
    public static final ra.b_2 COMPONENT;
    public final Context context;

    static {
        ra.a_2 builder = ra.b_2.a(MlSdkInstanceStore.class);
        builder.a(m_2.a(MlKitContext.class));
        builder.a(m_2.a(Context.class));
        builder.g = MlSdkInstanceStoreFactory.instance;
        COMPONENT = builder.b();
    }

    public MlSdkInstanceStore(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two callers on one store cannot both find no id and hand out different
     * UUIDs.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences(MLKIT_PREFERENCE_FILE, 0).getString(INSTANCE_ID, null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later call in this process already sees the id.
        this.context.getSharedPreferences(MLKIT_PREFERENCE_FILE, 0).edit().putString(INSTANCE_ID, uuid).apply();
        return uuid;
    }
}
