/*
 * Kotlin property reference to DocumentsState.items. get casts its receiver to DocumentsState and
 * returns the list itself.
 */
package documents;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DocumentsItemsProperty extends PropertyReference1Impl {
    public static final DocumentsItemsProperty INSTANCE = new DocumentsItemsProperty(DocumentsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object receiver) {
        return ((DocumentsState) receiver).items;
    }

    public DocumentsItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
