/*
 * A property reference to NewsState.items. get reads the list field directly from the given
 * NewsState.
 */
package app.news3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    /**
     * One shared instance. The descriptor records a getter that returns java.util.List.
     */
    public static final ItemsProperty INSTANCE = new ItemsProperty(NewsState.class, "items", "getItems()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        return ((NewsState) obj).items;
    }

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
