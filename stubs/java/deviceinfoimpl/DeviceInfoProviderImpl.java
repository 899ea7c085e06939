package deviceinfoimpl;

import android.content.Context;

import deviceinfo.DeviceInfoProvider;

/**
 * Stand-in for the unpublished analytics events SDK's device info provider (see README, Stand-ins):
 * the device id and client name the events are sent for, and the context the app version is read
 * from.
 */
public final class DeviceInfoProviderImpl implements DeviceInfoProvider {
    public final Context context;
    public final String deviceId;
    public final String clientName;

    public DeviceInfoProviderImpl(Context context, String deviceId, String clientName) {
        this.context = context;
        this.deviceId = deviceId;
        this.clientName = clientName;
    }
}
