/*
 * Property reference to PinCreateState's pin; get casts its argument to PinCreateState and returns
 * the stored pin string.
 */
package auth.pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PinProperty extends PropertyReference1Impl {
    public static final PinProperty INSTANCE = new PinProperty(PinCreateState.class, "pin", "getPin()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).pin;
    }

    public PinProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
