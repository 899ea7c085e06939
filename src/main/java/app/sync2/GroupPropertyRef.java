/*
 * Property reference to DocumentGroup.group, shared as one INSTANCE. Its get casts the receiver to
 * DocumentGroup and returns getGroup(), while the name and getter signature describe the property
 * to Kotlin reflection.
 */
package app.sync2;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.core.domain.entity.DocumentGroup;

public final class GroupPropertyRef extends PropertyReference1Impl {
    public static final GroupPropertyRef INSTANCE = new GroupPropertyRef(DocumentGroup.class, "group", "getGroup()Ljava/lang/String;");

    @Override
    public Object get(Object receiver) {
        return ((DocumentGroup) receiver).getGroup();
    }

    public GroupPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
