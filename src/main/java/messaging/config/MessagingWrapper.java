package messaging.config;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Turns the push messages' automatic start (Firebase Messaging's auto-init) on or off.
 */
public final class MessagingWrapper {
    private boolean enabled;

    /**
     * Writes the auto_init flag to the messaging preferences; only enabling starts the instance's
     * work, disabling just records the flag.
     */
    public static void setAutoInitEnabled(boolean enabled) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(enabled);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** The view models' switch: on after sign-in, off when the user leaves. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        setAutoInitEnabled(enabled);
    }
}
