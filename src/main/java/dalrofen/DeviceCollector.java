/*
 * Binds a DeviceDataCollector instance to one of fourteen static DeviceDataCollector routines so
 * that the pair can be handed out as a DeviceDataParam.Collector. The constructor fixes the
 * selector and the target once. Later, collect passes the stored collector and the incoming
 * parameter to the routine the selector picks. Both fields are final, so one instance can be
 * reused for repeated collection.
 */
package dalrofen;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class DeviceCollector implements DeviceDataParam.Collector {
    /**
     * Values 0 to 12 each pick their own routine, and any other value picks p. The letter order
     * does not follow the numbers, so check the switch before reusing a selector.
     */
    public final int classId;
    /**
     * Passed as the first argument to whichever routine is chosen. The constructor stores it
     * without any null check.
     */
    public final DeviceDataCollector deviceCollector;

    public DeviceCollector(DeviceDataCollector deviceDataCollector, int i) {
        this.classId = i;
        this.deviceCollector = deviceDataCollector;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        DeviceDataCollector deviceDataCollector = this.deviceCollector;
        // For example, selector 9 calls a and 12 calls d, while 13 and -1 both reach the default
        // and call p.
        switch (this.classId) {
            case 0:
                DeviceDataCollector.U(deviceDataCollector, deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.C(deviceDataCollector, deviceDataParam);
                break;
            case 2:
                DeviceDataCollector.F(deviceDataCollector, deviceDataParam);
                break;
            case 3:
                DeviceDataCollector.n(deviceDataCollector, deviceDataParam);
                break;
            case 4:
                DeviceDataCollector.b(deviceDataCollector, deviceDataParam);
                break;
            case 5:
                DeviceDataCollector.f0(deviceDataCollector, deviceDataParam);
                break;
            case 6:
                DeviceDataCollector.I(deviceDataCollector, deviceDataParam);
                break;
            case 7:
                DeviceDataCollector.e0(deviceDataCollector, deviceDataParam);
                break;
            case 8:
                DeviceDataCollector.o0(deviceDataCollector, deviceDataParam);
                break;
            case 9:
                DeviceDataCollector.a(deviceDataCollector, deviceDataParam);
                break;
            case 10:
                DeviceDataCollector.X(deviceDataCollector, deviceDataParam);
                break;
            case 11:
                DeviceDataCollector.c(deviceDataCollector, deviceDataParam);
                break;
            case 12:
                DeviceDataCollector.d(deviceDataCollector, deviceDataParam);
                break;
            default:
                DeviceDataCollector.p(deviceDataCollector, deviceDataParam);
                break;
        }
    }
}
