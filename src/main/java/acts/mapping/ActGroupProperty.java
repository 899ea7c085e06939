/*
 * Kotlin property reference to ActGroup's group string, which ActMapper uses to read each enum
 * constant's group while matching an act status.
 */
package acts.mapping;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.ActGroup;

public final class ActGroupProperty extends PropertyReference1Impl {
    public static final ActGroupProperty INSTANCE = new ActGroupProperty(ActGroup.class, "group", "getGroup()Ljava/lang/String;");

    public ActGroupProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ActGroup) obj).getGroup();
    }
}
