/*
 * Kotlin property reference that reads the title string resource from an OtpConfirmationState for
 * observers that select that single field.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TitleProperty extends PropertyReference1Impl {
    public static final TitleProperty INSTANCE = new TitleProperty(OtpConfirmationState.class, "title", "getTitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).title;
    }

    public TitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
