/*
 * Exposes the isLoading flag of a DocumentRejectionState as a Kotlin property reference, so any
 * state's loading flag can be read through it, boxed as a Boolean.
 */
package app.documents.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IsLoadingProperty extends PropertyReference1Impl {
    public static final IsLoadingProperty instance = new IsLoadingProperty(DocumentRejectionState.class, "isLoading", "isLoading()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentRejectionState) obj).isLoading);
    }

    public IsLoadingProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
