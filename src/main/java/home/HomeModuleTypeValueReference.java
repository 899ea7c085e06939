/*
 * A Kotlin property reference to HomeModuleType's value, shared as one INSTANCE. Its get reads
 * getValue() from the object passed in.
 */
package home;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.selvotec.feature_home.domain.model.HomeModuleType;

public final class HomeModuleTypeValueReference extends PropertyReference1Impl {
    public static final HomeModuleTypeValueReference INSTANCE = new HomeModuleTypeValueReference(HomeModuleType.class, "value", "getValue()Ljava/lang/String;");

    public HomeModuleTypeValueReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override // of.PropertyReference2, uf.KProperty
    public final Object get(Object obj) {
        // The cast is unchecked, so any argument that is not a HomeModuleType throws
        // ClassCastException.
        return ((HomeModuleType) obj).getValue();
    }
}
