package app.news3;

import lambdas.PropertyReferenceBase;

/**
 * Property reference that reads shouldShowEmptyNewsHint, boxed as a Boolean so it can be used as
 * an Object.
 */
public final class EmptyNewsHintProperty extends PropertyReferenceBase {
    public static final EmptyNewsHintProperty INSTANCE = new EmptyNewsHintProperty(NewsState.class, "shouldShowEmptyNewsHint", "getShouldShowEmptyNewsHint()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((NewsState) obj).shouldShowEmptyNewsHint);
    }

    public EmptyNewsHintProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
