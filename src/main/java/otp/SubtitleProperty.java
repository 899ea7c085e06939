/*
 * Kotlin property reference that reads the subtitle string resource from an OtpConfirmationState,
 * returning it unchanged for observers that select that field.
 */
package otp;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubtitleProperty extends PropertyReference1Impl {
    public static final SubtitleProperty INSTANCE = new SubtitleProperty(OtpConfirmationState.class, "subtitle", "getSubtitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((OtpConfirmationState) obj).subtitle;
    }

    public SubtitleProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
