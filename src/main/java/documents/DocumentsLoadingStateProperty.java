/*
 * Kotlin property reference to DocumentsState.loadingState. get casts its receiver to
 * DocumentsState and returns the non-null LoadingState.
 */
package documents;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DocumentsLoadingStateProperty extends PropertyReference1Impl {
    public static final DocumentsLoadingStateProperty INSTANCE = new DocumentsLoadingStateProperty(DocumentsState.class, "loadingState", "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object receiver) {
        return ((DocumentsState) receiver).loadingState;
    }

    public DocumentsLoadingStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
