/*
 * Exposes PinCreateState's canRemove flag as a property reference whose get reads the field
 * directly from the state passed in.
 */
package auth.pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRemoveProperty extends PropertyReference1Impl {
    public static final CanRemoveProperty INSTANCE = new CanRemoveProperty(PinCreateState.class, "canRemove", "getCanRemove()Z");

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).canRemove;
    }

    public CanRemoveProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
