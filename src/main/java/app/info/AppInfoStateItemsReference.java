/*
 * Property reference to AppInfoState.items whose get reads the field directly from the receiver.
 * ITEMS is a single shared instance, and the final constructor argument passes zero flags to
 * PropertyReference1Impl.
 */
package app.info;

import kotlin.jvm.internal.PropertyReference1Impl;

import org.jetbrains.annotations.NotNull;

/** Ссылка на свойство items состояния экрана. */
public final class AppInfoStateItemsReference extends PropertyReference1Impl {
    public static final AppInfoStateItemsReference ITEMS =
            new AppInfoStateItemsReference(AppInfoState.class, "items", "getItems()Ljava/util/List;");

    @Override public Object get(final @NotNull Object receiver) {
        return ((AppInfoState) receiver).items;
    }

    public AppInfoStateItemsReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
