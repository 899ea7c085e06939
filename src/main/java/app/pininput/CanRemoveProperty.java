/*
 * Property reference that reads PinInputState.canRemove through get, boxing the flag as a Boolean
 * for callers that expect an Object.
 */
package app.pininput;

public final class CanRemoveProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CanRemoveProperty INSTANCE = new CanRemoveProperty(PinInputState.class, "canRemove", "getCanRemove()Z");

    public CanRemoveProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).canRemove);
    }
}
