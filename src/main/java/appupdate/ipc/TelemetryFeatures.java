/*
 * Declares one client telemetry Feature at version 1, exposed both alone and as a one-element
 * array sharing it.
 */
package appupdate.ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature clientTelemetryFeature;
    
    public static final Feature[] clientTelemetryFeatures;
    
    static {
        clientTelemetryFeatures = new Feature[] { clientTelemetryFeature = new Feature("CLIENT_TELEMETRY", 1L) };
    }
}
