/*
 * Kotlin property reference to DocumentsState.shouldShowDocumentsEmptyHint. get casts its receiver
 * to DocumentsState and returns the flag boxed as a Boolean.
 */
package documents;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DocumentsEmptyHintProperty extends PropertyReference1Impl {
    public static final DocumentsEmptyHintProperty INSTANCE = new DocumentsEmptyHintProperty(DocumentsState.class, "shouldShowDocumentsEmptyHint", "getShouldShowDocumentsEmptyHint()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((DocumentsState) receiver).shouldShowDocumentsEmptyHint);
    }

    public DocumentsEmptyHintProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
