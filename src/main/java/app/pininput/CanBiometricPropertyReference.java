package app.pininput;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanBiometricPropertyReference extends PropertyReference1Impl {
    /**
     * Property reference over PinInputState.canBiometric. The "Z" in the signature marks a boolean
     * getter.
     */
    public static final CanBiometricPropertyReference INSTANCE = new CanBiometricPropertyReference(PinInputState.class, "canBiometric", "getCanBiometric()Z");

    public CanBiometricPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException for any receiver that is not a PinInputState.
        return Boolean.valueOf(((PinInputState) obj).canBiometric);
    }
}
