/*
 * A property reference to NewsState.shouldShowEmptyNewsHint. get reads the field from a NewsState
 * and boxes it as a Boolean.
 */
package app.news3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class EmptyNewsHintProperty extends PropertyReference1Impl {
    /**
     * One shared instance. Its arguments name the owner class, the property and its JVM getter
     * signature.
     */
    public static final EmptyNewsHintProperty INSTANCE = new EmptyNewsHintProperty(NewsState.class, "shouldShowEmptyNewsHint", "getShouldShowEmptyNewsHint()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).shouldShowEmptyNewsHint);
    }

    public EmptyNewsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
