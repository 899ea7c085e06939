/*
 * Shared Kotlin property reference to HomeState's items list. get casts its argument and returns
 * the field itself, so callers see the same list object.
 */
package app.screen.lambdas;

import app.home.viewmodel.HomeState;

public final class ItemsPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final ItemsPropertyReference INSTANCE = new ItemsPropertyReference(HomeState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((HomeState) obj).items;
    }

    public ItemsPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
