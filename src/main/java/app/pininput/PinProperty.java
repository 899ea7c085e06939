/*
 * Property reference that returns the entered pin string of a PinInputState; get casts its
 * argument, so any other type throws ClassCastException.
 */
package app.pininput;

public final class PinProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final PinProperty INSTANCE = new PinProperty(PinInputState.class, "pin", "getPin()Ljava/lang/String;");

    public PinProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PinInputState) obj).pin;
    }
}
