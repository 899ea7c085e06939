/*
 * Singleton property reference for location on DeviceTrustingViewState, identified by owner, name
 * and getter signature.
 */
package app.effects2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LocationProperty extends PropertyReference1Impl {

    public static final LocationProperty INSTANCE;

    static {
        LocationProperty instance = new LocationProperty(DeviceTrustingViewState.class, "location", "getLocation()Ljava/lang/String;");
        INSTANCE = instance;
    }

    public LocationProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // Returns the field as stored; a receiver of another type fails the cast.
        return ((DeviceTrustingViewState) obj).location;
    }
}
