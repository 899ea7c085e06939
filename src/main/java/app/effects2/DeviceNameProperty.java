/*
 * Singleton property reference that reads deviceName from a DeviceTrustingViewState, described to
 * Kotlin reflection by owner class, name and getter signature.
 */
package app.effects2;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DeviceNameProperty extends PropertyReference1Impl {

    public static final DeviceNameProperty INSTANCE;

    static {
        DeviceNameProperty instance = new DeviceNameProperty(DeviceTrustingViewState.class, "deviceName", "getDeviceName()Lru/selvotec/core_utils/StringResource;");
        INSTANCE = instance;
    }

    public DeviceNameProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The receiver must be a DeviceTrustingViewState; any other type fails the cast.
        return ((DeviceTrustingViewState) obj).deviceName;
    }
}
