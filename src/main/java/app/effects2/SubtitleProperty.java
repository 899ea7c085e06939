/*
 * Singleton property reference giving Kotlin reflection access to subtitle of
 * DeviceTrustingViewState by owner, name and getter signature.
 */
package app.effects2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SubtitleProperty extends PropertyReference1Impl {

    public static final SubtitleProperty INSTANCE;

    static {
        SubtitleProperty instance = new SubtitleProperty(DeviceTrustingViewState.class, "subtitle", "getSubtitle()Lru/selvotec/core_utils/StringResource;");
        INSTANCE = instance;
    }

    public SubtitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The receiver is cast without a check, so it must be a DeviceTrustingViewState.
        return ((DeviceTrustingViewState) obj).subtitle;
    }
}
