/*
 * Property reference that returns the title StringResource of a PinInputState, cast from the
 * Object that get receives.
 */
package app.pininput;

public final class TitleProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final TitleProperty INSTANCE = new TitleProperty(PinInputState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((PinInputState) obj).title;
    }
}
