/*
 * Kotlin property reference to the isLoading flag of ReferralsLinesState; get casts its argument
 * to that state and returns the flag boxed as a Boolean.
 */
package orbit.base;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty INSTANCE = new IsLoadingProperty(ReferralsLinesState.class, "isLoading", "isLoading()Z");

    public final Object get(Object obj) {
        return Boolean.valueOf(((ReferralsLinesState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
