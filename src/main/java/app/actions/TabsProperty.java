/*
 * Property reference to OrdersMapState.tabs: INSTANCE records the name and getter signature, and
 * get reads the field straight from the given state.
 */
package app.actions;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class TabsProperty extends PropertyReference1Impl {
    public static final TabsProperty INSTANCE = new TabsProperty(OrdersMapState.class, "tabs", "getTabs()Ljava/util/Set;");

    public TabsProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((OrdersMapState) obj).tabs;
    }
}
