/*
 * Exposes the canReject flag of a DocumentRejectionState as a Kotlin property reference, so code
 * holding only the reference can read the flag from any state, boxed as a Boolean.
 */
package app.documents.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CanRejectProperty extends PropertyReference1Impl {
    public static final CanRejectProperty instance = new CanRejectProperty(DocumentRejectionState.class, "canReject", "getCanReject()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DocumentRejectionState) obj).canReject);
    }

    public CanRejectProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
