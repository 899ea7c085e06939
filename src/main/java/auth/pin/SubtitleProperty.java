/*
 * Property reference to PinCreateState's subtitle; get casts its argument to PinCreateState and
 * returns the stored StringResource unchanged.
 */
package auth.pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubtitleProperty extends PropertyReference1Impl {
    public static final SubtitleProperty INSTANCE = new SubtitleProperty(PinCreateState.class, "subtitle", "getSubtitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).subtitle;
    }

    public SubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
