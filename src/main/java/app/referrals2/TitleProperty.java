/*
 * A property reference to a SupportState's title, kept as one shared instance. get casts its
 * argument to SupportState and returns the title field.
 */
package app.referrals2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty instance = new TitleProperty(SupportState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((SupportState) obj).title;
    }
}
