/*
 * Places a marker on a remote map through binder calls. addMarker first fills MarkerOptions with
 * the marker's position and title. It then loads the marker's icon drawable from a context held by
 * markerOptionsMapper, rasterizes it to a bitmap and sends that bitmap to the bitmap descriptor
 * factory (transaction 6) to get a wrapped icon handle. Finally it sends the options to the map
 * delegate (transaction 11). Any RemoteException from either call is rethrown wrapped in b0_2 with
 * code 7. The factory in AmountConverter must already be initialized before addMarker runs.
 */
package map;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.y0_2;
import androidx.fragment.app.b0_2;

import binder.BitmapFactoryApi;
import binder.MarkerDelegate;
import binder.ParcelHelper;
import binder.stubs.RemoteInterfaceStubJ;
import binder.stubs.RemoteInterfaceProxyG;

import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import compat.DrawableResources;
import compat.FirebaseGlobals;

import contexts.ContextHolder;

import converters.AmountConverter;

import auth.presentation.ReplenishmentMappingKt;

import mapsdk.SignDependencies;

import mapdelegate.GoogleMapDelegateProxy;

import markers.LatLngModel;
import markers.MarkerModel;

import dynamic.ObjectWrapper;
import dynamic.ObjectWrapperStub;

import validation.Preconditions;

import ipc.RemoteProxy;

public final class MapMarkerRenderer {
    public final Context context;
    public final SignDependencies map;
    public final ReplenishmentMappingKt latLngMapper;
    public final ReplenishmentMappingKt markerMapper;
    public final s4_2 markerOptionsMapper;

    /**
     * The returned marker binder is looked up as an IMarkerDelegate but is not kept, so the caller
     * gets no handle to the new marker.
     */
    public final void addMarker(MarkerModel marker) {
        MarkerOptions options = new MarkerOptions();
        LatLngModel latLng = marker.latLng;
        // The LatLng is built from the model's latitude and longitude and stored as the marker
        // position, in options.a.
        options.a = new LatLng(latLng.latitude, latLng.longitude);
        options.b = marker.title;
        // The icon is resolved with the context held inside markerOptionsMapper, not with this
        // class's own context field.
        Context iconContext = ((ContextHolder) markerOptionsMapper.c).context;
        Object lock = FirebaseGlobals.lock;
        Drawable drawable = DrawableResources.getDrawable(iconContext, marker.icon);
        y0_2 icon;
        if (drawable != null) {
            // Rasterize the drawable so it can be sent as the marker icon
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The bitmap takes the drawable's intrinsic size. A drawable with no intrinsic size
            // reports -1, and Bitmap.createBitmap rejects non-positive dimensions.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            drawable.draw(new Canvas(bitmap));
            try {
                BitmapFactoryApi factory = AmountConverter.bitmapDescriptorFactory;
                // Throws with this message if the descriptor factory has not been set up before
                // the first marker is added.
                Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
                RemoteProxy factoryProxy = (RemoteInterfaceProxyG) factory;
                Parcel parcel = factoryProxy.obtainParcel();
                ParcelHelper.writeParcelable(parcel, bitmap);
                // The reply parcel carries a strong binder, which is wrapped as an ObjectWrapper
                // and then in y0_2 to serve as the icon.
                Parcel reply = factoryProxy.transact(parcel, 6);
                ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
                reply.recycle();
                icon = new y0_2(wrapper);
            } catch (RemoteException e) {
                throw new b0_2(7, e);
            }
        } else {
            // When the drawable cannot be resolved, options.d stays null and no icon is sent.
            icon = null;
        }
        options.d = icon;
        SignDependencies map = this.map;
        try {
            // Sends the marker options to the remote map delegate
            RemoteProxy delegate = (GoogleMapDelegateProxy) map.delegate;
            Parcel parcel = delegate.obtainParcel();
            ParcelHelper.writeParcelable(parcel, options);
            // The reply is read for the new marker's binder. Only a local interface that
            // implements MarkerDelegate is matched, and a remote one is skipped.
            Parcel reply = delegate.transact(parcel, 11);
            IBinder binder = reply.readStrongBinder();
            int stubId = RemoteInterfaceStubJ.stubId;
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (localInterface instanceof MarkerDelegate) {
                    MarkerDelegate markerDelegate = (MarkerDelegate) localInterface;
                }
            }
            // The reply parcel is recycled on the success path. If readStrongBinder throws,
            // control leaves before this recycle.
            reply.recycle();
            return;
        } catch (RemoteException e) {
            throw new b0_2(7, e);
        }
    }

    /**
     * Every argument except map is null-checked. addMarker later reads map.delegate, so map must
     * also be non-null by then.
     */
    public MapMarkerRenderer(SignDependencies map, Context context, ReplenishmentMappingKt latLngMapper, ReplenishmentMappingKt markerMapper, s4_2 markerOptionsMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(latLngMapper, "latLngMapper");
        Intrinsics.checkNotNullParameter(markerMapper, "markerMapper");
        Intrinsics.checkNotNullParameter(markerOptionsMapper, "markerOptionsMapper");
        this.map = map;
        this.context = context;
        this.latLngMapper = latLngMapper;
        this.markerMapper = markerMapper;
        this.markerOptionsMapper = markerOptionsMapper;
    }
}
