package messaging.config;

import android.content.SharedPreferences;

import b2.s_2;

import com.google.firebase.messaging.FirebaseMessaging;

import lb.c_2;

import ma.g_2;

import ra.o_2;

import u7.i_2;

public final class MessagingWrapper {

    /**
     * Writes the auto_init flag to the messaging preferences and drops any pending listener. The
     * preference write is applied asynchronously.
     */
    public static void setAutoInitEnabled(boolean enabled) {
        i_2 ignored = FirebaseMessaging.k;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(g_2.c());
        }
        s_2 autoInit = instance.e;
        // The listener removal, flag write and in-memory flag change under one lock, so readers
        // never see them disagree.
        synchronized (autoInit) {
            autoInit.d();
            Object listener = autoInit.c;
            if (listener != null) {
                c_2 subscriber = (c_2) autoInit.b;
                ((o_2) subscriber).b((lb.a_2) listener);
                autoInit.c = null;
            }
            g_2 app = ((FirebaseMessaging) autoInit.e).a;
            app.a();
            SharedPreferences.Editor editor = app.a.getSharedPreferences("com.google.firebase.messaging", 0).edit();
            editor.putBoolean("auto_init", enabled);
            editor.apply();
            // Only enabling starts the instance's work; disabling just records the flag.
            if (enabled) {
                ((FirebaseMessaging) autoInit.e).e();
            }
            autoInit.d = enabled;
        }
    }
}
