package ac;

import android.os.Build;

/**
 * The device as the server lists it among the user's devices.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Maker and model, e.g. "samsung SM-A515F". */
    public static String deviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
