/*
 * Binder stub for the fused location provider callback interface. It decodes incoming transactions
 * and routes them by the holder's kind. Code 1 reads a status parcel and delivers its a field to
 * the task source, along with the Boolean payload for kind 0 or null for kind 1. Code 2 asks kind
 * 1's listener to report availability and does nothing for kind 0. Any other code returns false.
 */
package app.location3;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzg;

import appupdate.ipc.InterfaceStub;
import maps.parcel.AvailabilityCallback;
import results.ViewFinder;

public abstract class FusedLocationCallbackStub extends InterfaceStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            zzg statusHolder = (zzg) ParcelUtils.readParcelable(parcel, zzg.CREATOR);
            ParcelUtils.enforceNoDataAvail(parcel);
            // The cast requires every concrete subclass to be FusedLocationCallbackHolder.
            FusedLocationCallbackHolder fusedLocationCallbackHolder = (FusedLocationCallbackHolder) this;
            switch (fusedLocationCallbackHolder.kind) {
                case 0:
                    ViewFinder.deliverResult(statusHolder.a, fusedLocationCallbackHolder.payload, fusedLocationCallbackHolder.callback);
                    break;
                default:
                    ViewFinder.deliverResult(statusHolder.a, null, fusedLocationCallbackHolder.callback);
                    break;
            }
        } else {
            if (i != 2) {
                return false;
            }
            FusedLocationCallbackHolder fusedLocationCallbackHolder2 = (FusedLocationCallbackHolder) this;
            switch (fusedLocationCallbackHolder2.kind) {
                case 0:
                    break;
                default:
                    ((AvailabilityCallback) fusedLocationCallbackHolder2.payload).notifyAvailability();
                    break;
            }
        }
        return true;
    }
}
