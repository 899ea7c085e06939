/*
 * Adapts a BluetoothManager to the DeviceDataParam.Collector callback. Each instance is built with
 * a selector number, and collect passes the stored manager and the incoming parameter to one of
 * two static DeviceDataCollector routines chosen by that number.
 */
package dalrofen;

import android.bluetooth.BluetoothManager;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class BluetoothCollector implements DeviceDataParam.Collector {
    public final int classId;
    public final BluetoothManager bluetoothManager;

    public BluetoothCollector(BluetoothManager bluetoothManager, int i) {
        this.classId = i;
        this.bluetoothManager = bluetoothManager;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        BluetoothManager bluetoothManager = this.bluetoothManager;
        // Selector 0 calls a. Every other value, whether 1, 7 or negative, falls to the default
        // and calls c, so no selector can fail to dispatch.
        switch (this.classId) {
            case 0:
                DeviceDataCollector.a(bluetoothManager, deviceDataParam);
                break;
            default:
                DeviceDataCollector.c(bluetoothManager, deviceDataParam);
                break;
        }
    }
}
