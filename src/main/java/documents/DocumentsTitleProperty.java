/*
 * Kotlin property reference to DocumentsState.title. get casts its receiver to DocumentsState and
 * returns the resource id boxed as an Integer.
 */
package documents;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DocumentsTitleProperty extends PropertyReference1Impl {
    public static final DocumentsTitleProperty INSTANCE = new DocumentsTitleProperty(DocumentsState.class, "title", "getTitle()I");

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((DocumentsState) receiver).title);
    }

    public DocumentsTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
