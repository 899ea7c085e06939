/*
 * Kotlin property reference to ActGroup's group getter, kept as one shared instance. Its get casts
 * the argument to ActGroup and returns that string, letting DeepLinkHandler match a "group" query
 * value.
 */
package deeplink2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupGroupProperty extends PropertyReference1Impl {

    public static final ActGroupGroupProperty groupProperty =
            new ActGroupGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((ActGroup) obj).getGroup();
    }

    public ActGroupGroupProperty(Class klass, String name, String signature) {
        super(klass, name, signature, 0);
    }
}
