package reflect;

import kotlin.reflect.KProperty;

/** Turns a property handle into Kotlin's reflective property, through {@link #factory}. */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    public KProperty property(PropertyReference reference) {
        return kotlin.jvm.internal.Reflection.property1(reference);
    }
}
