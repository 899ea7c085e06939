/*
 * Exposes the validationError of a DocumentRejectionState as a Kotlin property reference,
 * returning the StringResource itself so it can be observed and rendered.
 */
package app.documents.rejection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidationErrorProperty extends PropertyReference1Impl {
    public static final ValidationErrorProperty instance = new ValidationErrorProperty(DocumentRejectionState.class, "validationError", "getValidationError()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final Object get(Object obj) {
        return ((DocumentRejectionState) obj).validationError;
    }

    public ValidationErrorProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
