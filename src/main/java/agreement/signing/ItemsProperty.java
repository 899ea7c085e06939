/*
 * Exposes the items list of AgreementSigningState as a property reference; the shared INSTANCE
 * casts its argument and returns the list itself.
 */
package agreement.signing;

public final class ItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ItemsProperty INSTANCE = new ItemsProperty(AgreementSigningState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((AgreementSigningState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
