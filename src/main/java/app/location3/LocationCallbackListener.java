/*
 * Location callback binder that answers an availability notice by posting a SheetDismissListener
 * built around itself through the object returned by its worker's getEntryValue.
 */
package app.location3;

import com.bumptech.glide.DelegatingWorker;
import maps.parcel.LocationCallbackStub;
import sheets.SheetDismissListener;

public final class LocationCallbackListener extends LocationCallbackStub {
    public final DelegatingWorker callbacks;

    public LocationCallbackListener(DelegatingWorker delegatingWorker) {
        super("com.google.android.gms.location.ILocationCallback", 2);
        this.callbacks = delegatingWorker;
    }

    @Override
    public final void notifyAvailability() {
        this.callbacks.getEntryValue().post(new SheetDismissListener(1, this));
    }
}
