package appupdate.ipc;

import android.os.Build;

public abstract class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on Android 12 and later, otherwise no flag.
    public static final int mutableFlag;
    
    static {
        int n;
        // API 31 is Android 12. 33554432 is 0x02000000.
        if (Build.VERSION.SDK_INT >= 31) {
            n = 33554432;
        }
        else {
            n = 0;
        }
        mutableFlag = n;
    }
}
