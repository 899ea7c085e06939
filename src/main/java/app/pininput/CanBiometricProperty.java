/*
 * Property reference whose get reads the canBiometric flag of a PinInputState and returns it boxed
 * as a Boolean.
 */
package app.pininput;

public final class CanBiometricProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CanBiometricProperty INSTANCE = new CanBiometricProperty(PinInputState.class, "canBiometric", "getCanBiometric()Z");

    public CanBiometricProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canBiometric);
    }
}
