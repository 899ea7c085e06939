/*
 * Builds, once at class load, a one-element array of KProperty references created through
 * ReflectionSupport.factory from a class reference to PropertyDelegates itself.
 */
package app.sessions;

import kotlin.reflect.KProperty;
import runtime.ClassReference;
import runtime.ReflectionSupport;

public final class PropertyDelegates {

    public static final KProperty[] propertyDelegates;

    static {
        KProperty[] properties = new KProperty[1];
        ClassReference reference = new ClassReference(PropertyDelegates.class);
        properties[0] = ReflectionSupport.factory.property(reference);
        propertyDelegates = properties;
    }
}
