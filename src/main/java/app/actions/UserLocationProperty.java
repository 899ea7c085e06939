package app.actions;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class UserLocationProperty extends PropertyReference1Impl {
    /**
     * Reads userLocation, a pair, from OrdersMapState.
     */
    public static final UserLocationProperty INSTANCE = new UserLocationProperty(OrdersMapState.class, "userLocation", "getUserLocation()Lkotlin/Pair;");

    @Override
    public final Object get(Object obj) {
        return ((OrdersMapState) obj).userLocation;
    }

    public UserLocationProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
