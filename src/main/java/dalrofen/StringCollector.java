/*
 * Wraps a string as a DeviceDataParam.Collector. collect passes the stored string and the
 * parameter to DeviceDataCollector's a, b or c, picked by the selector given at construction: 0,
 * 1, or any other value.
 */
package dalrofen;

import ru.lorvimex.tds.sdk.devicedata.DeviceDataCollector;
import ru.lorvimex.tds.sdk.devicedata.DeviceDataParam;

public final class StringCollector implements DeviceDataParam.Collector {
    public final int classId;
    public final String text;

    public StringCollector(String str, int i) {
        this.classId = i;
        this.text = str;
    }

    @Override // ru.lorvimex.tds.sdk.devicedata.DeviceDataParam.Collector
    public final void collect(DeviceDataParam deviceDataParam) {
        // The stored string, even a null one, is passed on as is, because this class does no
        // checking.
        String str = this.text;
        switch (this.classId) {
            case 0:
                DeviceDataCollector.a(str, deviceDataParam);
                break;
            case 1:
                DeviceDataCollector.b(str, deviceDataParam);
                break;
            default:
                DeviceDataCollector.c(str, deviceDataParam);
                break;
        }
    }
}
