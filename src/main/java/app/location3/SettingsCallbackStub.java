/*
 * Binder stub for settings callbacks. On transaction code 1 it reads a LocationSettingsResult and
 * delivers its a field, with a new ResultConverter, to the stored task source. Any other code
 * returns false and is left unhandled.
 */
package app.location3;

import android.os.Parcel;

import com.google.android.gms.location.LocationSettingsResult;

import appupdate.ipc.InterfaceStub;
import maps.parcel.ResultConverter;
import results.ViewFinder;
import tasks.TaskCompletionSource;

public final class SettingsCallbackStub extends InterfaceStub {
    public final TaskCompletionSource callback;

    public SettingsCallbackStub(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.location.internal.ISettingsCallbacks", 2);
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        LocationSettingsResult locationSettingsResult = (LocationSettingsResult) ParcelUtils.readParcelable(parcel, LocationSettingsResult.CREATOR);
        ParcelUtils.enforceNoDataAvail(parcel);
        ViewFinder.deliverResult(locationSettingsResult.a, new ResultConverter(), this.callback);
        return true;
    }
}
