/*
 * Service client for the location manager service. It supplies the service descriptor and start
 * action, wraps the service binder in a LocationManagerProxy, and reports its feature list. It
 * keeps three listener maps that are cleared together. isFeatureAvailable checks the connection's
 * feature array for an entry matching the requested feature whose e() value is at least as high.
 */
package app.location3;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzj;

import apicalls.ConnectionCallbacks;
import apicalls.ConnectionFailedListener;
import collections.ArrayMap2;
import maps.parcel.LocationFeatures;
import parcel.ClientOptions;
import parcel.ServiceClientBase;

public final class LocationServiceClient extends ServiceClientBase {
    public final ArrayMap2 locationListeners;
    public final ArrayMap2 pendingRequests;
    public final ArrayMap2 activityListeners;

    public LocationServiceClient(Context context, Looper looper, ClientOptions clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 23, clientSettings, connectionCallbacks, connectionFailedListener);
        this.locationListeners = new ArrayMap2();
        this.pendingRequests = new ArrayMap2();
        this.activityListeners = new ArrayMap2();
    }

    @Override
    public final int getMinApkVersion() {
        return 11717000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface of the proxy type is reused as is. Otherwise, including for a binder
        // in another process, where the lookup returns null, a new proxy wraps the binder.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return iInterfaceQueryLocalInterface instanceof LocationManagerProxy ? (LocationManagerProxy) iInterfaceQueryLocalInterface : new LocationManagerProxy(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService", 2);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return LocationFeatures.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }

    @Override
    public final void clearListeners() {
        System.currentTimeMillis();
        // Each map is locked on itself while cleared, so other code touching these maps must
        // synchronize on the same map.
        synchronized (this.locationListeners) {
            this.locationListeners.clear();
        }
        synchronized (this.pendingRequests) {
            this.pendingRequests.clear();
        }
        synchronized (this.activityListeners) {
            this.activityListeners.clear();
        }
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public final boolean isFeatureAvailable(Feature feature) {
        Feature feature2;
        zzj connectionInfo = this.connectionInfo;
        // With no connection info, or no feature array in it, every feature counts as unavailable.
        Feature[] featureArr = connectionInfo == null ? null : connectionInfo.b;
        if (featureArr == null) {
            return false;
        }
        int length = featureArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                feature2 = null;
                break;
            }
            feature2 = featureArr[i];
            // Matching compares field a, and the first match stops the scan.
            if (feature.a.equals(feature2.a)) {
                break;
            }
            i++;
        }
        // Requires a match whose e() is at least the requested e(): a service value of 3 satisfies
        // a request for 2 but not one for 4.
        return feature2 != null && feature2.e() >= feature.e();
    }
}
