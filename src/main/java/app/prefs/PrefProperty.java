/*
 * Adapts a getter and setter function pair into a Kotlin property delegate: reads pass the
 * preference key and default to the getter, and writes pass the key and new value to the setter
 * and then apply the editor it returns.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class PrefProperty implements ReadOnlyProperty {
    public final Object defaultValue;
    public final Function2<String, Object, Object> getter;
    public final String key;
    public final Function2<String, Object, SharedPreferences.Editor> setter;

    public PrefProperty(Object defaultValue, String key, Function2 getter, PrefFunction setter) {
        this.getter = getter;
        this.defaultValue = defaultValue;
        this.setter = setter;
        this.key = key;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // With no key given, the delegated property's own name is used, so a property named token
        // reads the key "token".
        String name = this.key;
        if (name == null) {
            name = property.getName();
        }
        return this.getter.invoke(name, this.defaultValue);
    }

    public final void setValue(Object thisRef, Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String name = this.key;
        if (name == null) {
            name = property.getName();
        }
        // The setter writes into the editor captured when the property was built; apply() makes
        // the change visible to later reads at once and saves it to disk in the background.
        this.setter.invoke(name, value).apply();
    }
}
