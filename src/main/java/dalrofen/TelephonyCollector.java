/*
 * Adapts a TelephonyManager to the DeviceDataParam.Collector callback. Each instance fixes a
 * selector at construction, and collect forwards the stored manager and the incoming parameter to
 * one of twenty-six static DeviceDataCollector routines. Instances keep no mutable state, so one
 * object can be called repeatedly and always reaches the same routine with the same manager.
 */
package dalrofen;

import android.telephony.TelephonyManager;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class TelephonyCollector implements DeviceDataParam.Collector {
    /**
     * Values 0 to 24 each select a distinct routine, and anything else selects j. The order is not
     * alphabetical: for example, 1 calls k, 11 calls b and 18 calls c.
     */
    public final int classId;
    /**
     * Passed as the first argument of every routine, and stored without a null check.
     */
    public final TelephonyManager telephonyManager;

    public TelephonyCollector(TelephonyManager telephonyManager, int i) {
        this.classId = i;
        this.telephonyManager = telephonyManager;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        TelephonyManager telephonyManager = this.telephonyManager;
        // Pure dispatch with nothing returned. For instance, selector 12 reaches u, and 25 or -3
        // reach the default branch.
        switch (this.classId) {
            case 0:
                DeviceDataCollector.a(telephonyManager, deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.k(telephonyManager, deviceDataParam);
                break;
            case 2:
                DeviceDataCollector.l(telephonyManager, deviceDataParam);
                break;
            case 3:
                DeviceDataCollector.m(telephonyManager, deviceDataParam);
                break;
            case 4:
                DeviceDataCollector.n(telephonyManager, deviceDataParam);
                break;
            case 5:
                DeviceDataCollector.o(telephonyManager, deviceDataParam);
                break;
            case 6:
                DeviceDataCollector.p(telephonyManager, deviceDataParam);
                break;
            case 7:
                DeviceDataCollector.q(telephonyManager, deviceDataParam);
                break;
            case 8:
                DeviceDataCollector.r(telephonyManager, deviceDataParam);
                break;
            case 9:
                DeviceDataCollector.s(telephonyManager, deviceDataParam);
                break;
            case 10:
                DeviceDataCollector.t(telephonyManager, deviceDataParam);
                break;
            case 11:
                DeviceDataCollector.b(telephonyManager, deviceDataParam);
                break;
            case 12:
                DeviceDataCollector.u(telephonyManager, deviceDataParam);
                break;
            case 13:
                DeviceDataCollector.v(telephonyManager, deviceDataParam);
                break;
            case 14:
                DeviceDataCollector.w(telephonyManager, deviceDataParam);
                break;
            case 15:
                DeviceDataCollector.x(telephonyManager, deviceDataParam);
                break;
            case 16:
                DeviceDataCollector.y(telephonyManager, deviceDataParam);
                break;
            case 17:
                DeviceDataCollector.z(telephonyManager, deviceDataParam);
                break;
            case 18:
                DeviceDataCollector.c(telephonyManager, deviceDataParam);
                break;
            case 19:
                DeviceDataCollector.d(telephonyManager, deviceDataParam);
                break;
            case 20:
                DeviceDataCollector.e(telephonyManager, deviceDataParam);
                break;
            case 21:
                DeviceDataCollector.f(telephonyManager, deviceDataParam);
                break;
            case 22:
                DeviceDataCollector.g(telephonyManager, deviceDataParam);
                break;
            case 23:
                DeviceDataCollector.h(telephonyManager, deviceDataParam);
                break;
            case 24:
                DeviceDataCollector.i(telephonyManager, deviceDataParam);
                break;
            // The catch-all means an unknown selector still triggers collection instead of being
            // ignored or throwing.
            default:
                DeviceDataCollector.j(telephonyManager, deviceDataParam);
                break;
        }
    }
}
