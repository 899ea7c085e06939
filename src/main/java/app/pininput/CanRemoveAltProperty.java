/*
 * Property reference that reads PinInputState.canRemove as a boxed Boolean, with the same name and
 * getter signature as CanRemoveProperty.
 */
package app.pininput;

public final class CanRemoveAltProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CanRemoveAltProperty INSTANCE = new CanRemoveAltProperty(PinInputState.class, "canRemove", "getCanRemove()Z");

    public CanRemoveAltProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canRemove);
    }
}
