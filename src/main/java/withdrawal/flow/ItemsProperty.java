/*
 * Property reference singleton for WithdrawalState.items. get returns the state's own list
 * reference, not a copy, so callers share that instance.
 */
package withdrawal.flow;

public final class ItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public final static ItemsProperty ITEMS = new ItemsProperty(WithdrawalState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        return ((WithdrawalState) obj).items;
    }

    public ItemsProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
