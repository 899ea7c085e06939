/*
 * Captures the device's Build manufacturer, model, OS release and brand once, when the object is
 * constructed, and keeps them with the given Context as an EventTag.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 implements EventTag {
    public String sdkVersion;
    public String appVersion;

    public final Context context;

    public final boolean simulated;
    public final String manufacturer;
    public final String model;
    public final String osVersion;

    public final String brand;

    /**
     * Each Build field is read here and checked for null, so a null platform value fails
     * construction instead of leaving a null field. With this single constructor, simulated is
     * always false.
     */
    public DeviceInfo2(Context context) {
        this.context = context;
        this.simulated = false;

        String value = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(value, "MANUFACTURER");
        this.manufacturer = value;
        value = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(value, "MODEL");
        this.model = value;
        value = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(value, "RELEASE");
        this.osVersion = value;
        value = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(value, "BRAND");
        this.brand = value;
    }
}
