/*
 * Kotlin property reference to ActGroup.group, read through getGroup; groupProperty wraps it to
 * hand back the String for a given act group.
 */
package privito;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupGroupProperty extends PropertyReference1Impl {
    public static final ActGroupGroupProperty INSTANCE = new ActGroupGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ActGroup) obj).getGroup();
    }

    public ActGroupGroupProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    /** An act group's server name, as the deep link's group parameter gives it. */
    public static String groupProperty(ActGroup group) {
        // The cast matches the String return type named in the reference's signature.
        return (String) INSTANCE.get(group);
    }
}
