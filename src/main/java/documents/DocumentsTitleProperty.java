package documents;

import lambdas.PropertyReference2;

/**
 * Property reference for the title resource id; the int is boxed for the generic getter.
 */
public final class DocumentsTitleProperty extends PropertyReference2 {
    public static final DocumentsTitleProperty INSTANCE = new DocumentsTitleProperty(DocumentsState.class, "title", "getTitle()I");

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((DocumentsState) receiver).title);
    }

    public DocumentsTitleProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
