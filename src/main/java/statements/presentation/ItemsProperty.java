/*
 * Kotlin property reference to AuthTermsEffectBase.items, built once and shared as ITEMS.
 */
package statements.presentation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ItemsProperty extends PropertyReference1Impl {
    public static final ItemsProperty ITEMS = new ItemsProperty(AuthTermsEffectBase.class, "items", "getItems()Ljava/util/List;");

    public ItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Reads the field directly. A receiver of any other type throws ClassCastException.
        return ((AuthTermsEffectBase) obj).items;
    }
}
