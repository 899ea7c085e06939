/*
 * Property reference whose get reads PinInputState.isLoading and boxes it as a Boolean; its getter
 * signature is isLoading()Z.
 */
package app.pininput;

public final class IsLoadingProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(PinInputState.class, "isLoading", "isLoading()Z");

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((PinInputState) obj).isLoading);
    }
}
