/*
 * Adapts a WifiManager to the DeviceDataParam.Collector callback. The selector fixed at
 * construction picks one of ten static DeviceDataCollector routines, and collect forwards the
 * stored manager and the incoming parameter to it.
 */
package dalrofen;

import android.net.wifi.WifiManager;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class WifiCollector implements DeviceDataParam.Collector {
    /**
     * Values 0 to 8 each map to a distinct routine, and anything else maps to j. The mapping skips
     * around: 1 calls k, 2 calls b, and 6 calls g.
     */
    public final int classId;
    public final WifiManager wifiManager;

    public WifiCollector(WifiManager wifiManager, int i) {
        this.classId = i;
        this.wifiManager = wifiManager;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        WifiManager wifiManager = this.wifiManager;
        // For example, selector 5 reaches e, while 9 or -1 both fall to the default and call j, so
        // dispatch never fails on the selector.
        switch (this.classId) {
            case 0:
                DeviceDataCollector.a(wifiManager, deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.k(wifiManager, deviceDataParam);
                break;
            case 2:
                DeviceDataCollector.b(wifiManager, deviceDataParam);
                break;
            case 3:
                DeviceDataCollector.c(wifiManager, deviceDataParam);
                break;
            case 4:
                DeviceDataCollector.d(wifiManager, deviceDataParam);
                break;
            case 5:
                DeviceDataCollector.e(wifiManager, deviceDataParam);
                break;
            case 6:
                DeviceDataCollector.g(wifiManager, deviceDataParam);
                break;
            case 7:
                DeviceDataCollector.h(wifiManager, deviceDataParam);
                break;
            case 8:
                DeviceDataCollector.i(wifiManager, deviceDataParam);
                break;
            default:
                DeviceDataCollector.j(wifiManager, deviceDataParam);
                break;
        }
    }
}
