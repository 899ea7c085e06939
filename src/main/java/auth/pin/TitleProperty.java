/*
 * Property reference to PinCreateState's title; get casts its argument to PinCreateState and
 * returns the stored StringResource unchanged.
 */
package auth.pin;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty INSTANCE = new TitleProperty(PinCreateState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((PinCreateState) obj).title;
    }

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
