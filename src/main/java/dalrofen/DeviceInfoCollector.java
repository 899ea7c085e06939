/*
 * Binds a DeviceDataCollector instance to one of thirty static DeviceDataCollector routines so
 * that it can act as a DeviceDataParam.Collector. The selector and target are fixed at
 * construction. collect then forwards the stored collector together with the incoming parameter to
 * the routine the selector picks. Both fields are final, so repeated calls on one instance always
 * reach the same routine with the same collector.
 */
package dalrofen;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class DeviceInfoCollector implements DeviceDataParam.Collector {
    /**
     * Values 0 to 28 each map to a distinct routine, and anything else maps to i. The mapping is
     * irregular: for example, 7 calls k, 17 calls j and 27 calls v. Changing a selector means
     * reading the switch, not guessing from the letters.
     */
    public final int classId;
    /**
     * Handed unchanged as the first argument of every routine below. Nothing here checks it for
     * null, so a null is only noticed, if at all, by the routine that receives it.
     */
    public final DeviceDataCollector deviceCollector;

    public DeviceInfoCollector(DeviceDataCollector deviceDataCollector, int i) {
        this.classId = i;
        this.deviceCollector = deviceDataCollector;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        DeviceDataCollector deviceDataCollector = this.deviceCollector;
        // Dispatch only, with no result and no state change in this class. Selector 20 reaches a0,
        // and 29, 100 or -5 all land on the default branch.
        switch (this.classId) {
            case 0:
                DeviceDataCollector.Y(deviceDataCollector, deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.j0(deviceDataCollector, deviceDataParam);
                break;
            case 2:
                DeviceDataCollector.v0(deviceDataCollector, deviceDataParam);
                break;
            case 3:
                DeviceDataCollector.q0(deviceDataCollector, deviceDataParam);
                break;
            case 4:
                DeviceDataCollector.G(deviceDataCollector, deviceDataParam);
                break;
            case 5:
                DeviceDataCollector.B(deviceDataCollector, deviceDataParam);
                break;
            case 6:
                DeviceDataCollector.c0(deviceDataCollector, deviceDataParam);
                break;
            case 7:
                DeviceDataCollector.k(deviceDataCollector, deviceDataParam);
                break;
            case 8:
                DeviceDataCollector.s(deviceDataCollector, deviceDataParam);
                break;
            case 9:
                DeviceDataCollector.K(deviceDataCollector, deviceDataParam);
                break;
            case 10:
                DeviceDataCollector.p0(deviceDataCollector, deviceDataParam);
                break;
            case 11:
                DeviceDataCollector.r0(deviceDataCollector, deviceDataParam);
                break;
            case 12:
                DeviceDataCollector.W(deviceDataCollector, deviceDataParam);
                break;
            case 13:
                DeviceDataCollector.q(deviceDataCollector, deviceDataParam);
                break;
            case 14:
                DeviceDataCollector.N(deviceDataCollector, deviceDataParam);
                break;
            case 15:
                DeviceDataCollector.n0(deviceDataCollector, deviceDataParam);
                break;
            case 16:
                DeviceDataCollector.L(deviceDataCollector, deviceDataParam);
                break;
            case 17:
                DeviceDataCollector.j(deviceDataCollector, deviceDataParam);
                break;
            case 18:
                DeviceDataCollector.D(deviceDataCollector, deviceDataParam);
                break;
            case 19:
                DeviceDataCollector.O(deviceDataCollector, deviceDataParam);
                break;
            case 20:
                DeviceDataCollector.a0(deviceDataCollector, deviceDataParam);
                break;
            case 21:
                DeviceDataCollector.g0(deviceDataCollector, deviceDataParam);
                break;
            case 22:
                DeviceDataCollector.P(deviceDataCollector, deviceDataParam);
                break;
            case 23:
                DeviceDataCollector.r(deviceDataCollector, deviceDataParam);
                break;
            case 24:
                DeviceDataCollector.A(deviceDataCollector, deviceDataParam);
                break;
            case 25:
                DeviceDataCollector.M(deviceDataCollector, deviceDataParam);
                break;
            case 26:
                DeviceDataCollector.R(deviceDataCollector, deviceDataParam);
                break;
            case 27:
                DeviceDataCollector.v(deviceDataCollector, deviceDataParam);
                break;
            case 28:
                DeviceDataCollector.l(deviceDataCollector, deviceDataParam);
                break;
            // Catch-all branch, so a selector typo still collects something rather than throwing.
            default:
                DeviceDataCollector.i(deviceDataCollector, deviceDataParam);
                break;
        }
    }
}
