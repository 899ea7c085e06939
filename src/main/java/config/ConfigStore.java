package config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import storage.PreferencesFactory;

/**
 * The support desk's settings kept on the device: the ticket service's API key and staff e-mail
 * (its Basic credentials, taken from the main backend's support settings) and the last message
 * seen. Each is a string preference stored under its property's name.
 */
public final class ConfigStore {
    /** In the order apiKey, stuffEmail, lastSeenMessageId, as the fields below. */
    public static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigStore.class, "apiKey", "getApiKey()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigStore.class, "stuffEmail", "getStuffEmail()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ConfigStore.class, "lastSeenMessageId", "getLastSeenMessageId()Ljava/lang/String;", 0))};
    public final SharedPreferences prefs;
    public final StringPref apiKey;
    public final StringPref stuffEmail;
    public final StringPref lastSeenMessageId;

    public ConfigStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = new PreferencesFactory(context, 3).create("ConfigStore");
        this.apiKey = new StringPref(prefs);
        this.stuffEmail = new StringPref(prefs);
        this.lastSeenMessageId = new StringPref(prefs);
    }

    /** A string preference keyed by the property's name; a missing entry reads as null. */
    public static final class StringPref {
        public final SharedPreferences prefs;

        public StringPref(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public final Object getValue(Object thisRef, KProperty property) {
            return prefs.getString(property.getName(), null);
        }

        public final void setValue(Object thisRef, Object value, KProperty property) {
            prefs.edit().putString(property.getName(), (String) value).apply();
        }
    }
}
