/*
 * Animates the orders map camera by one zoom step each time it is invoked, as a no-argument Kotlin
 * function object. The constructor's kind picks the Binder transaction: kind 0 sends code 1 and
 * any other kind sends code 2. invoke hands off to zoomCamera, which asks the camera-update
 * factory delegate for an update and wraps the returned object wrapper. It then passes that update
 * to the map held by the fragment's MapMarkerRenderer. A RemoteException is rethrown as an
 * unchecked exception, so a failed request surfaces to the caller and the camera does not move.
 */
package app.actions;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapperStub;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import map.MapMarkerRenderer;

import maps.ICameraUpdateFactoryDelegate;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment;

import kotlin.Unit;

public final class CameraZoomAction extends Lambda implements Function0 {
    /**
     * Chooses the transaction code. 0 means code 1 and every other value means code 2; invoke's
     * two branches behave the same, so only zoomCamera depends on this value.
     */
    public final int kind;
    /**
     * The fragment whose getMap() supplies, on each call, the renderer that owns the map to
     * animate.
     */
    public final OrdersMapFragment fragment;

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                zoomCamera();
                return unit;
            default:
                zoomCamera();
                return unit;
        }
    }

    /**
     * super(0) declares arity zero for the Lambda base, matching Function0.
     */
    public CameraZoomAction(OrdersMapFragment ordersMapFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = ordersMapFragment;
    }

    /**
     * Nothing is cached. Each call makes a fresh Binder round trip and starts one animation.
     */
    public final void zoomCamera() {
        androidx.appcompat.app.x_2 cameraUpdate;
        int i = this.kind;
        OrdersMapFragment ordersMapFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = OrdersMapFragment.delegates;
                MapMarkerRenderer mMapMarkerRenderer = ordersMapFragment.getMap();
                try {
                    if (0 == 0) {
                        ICameraUpdateFactoryDelegate iCameraUpdateFactoryDelegate = com.google.crypto.tink.internal.w_2.i;
                        // Fails fast with this message if the factory delegate has not been set,
                        // before any parcel is obtained.
                        Preconditions.checkNotNull(iCameraUpdateFactoryDelegate, "CameraUpdateFactory is not initialized");
                        // Transaction code 1 asks the factory for a zoom-in update
                        Parcel transactAndReadException = iCameraUpdateFactoryDelegate.transactAndReadException(iCameraUpdateFactoryDelegate.obtainAndWriteInterfaceToken(), 1);
                        // The reply carries a strong binder, which is turned into an
                        // IObjectWrapper. It has to be read before recycle() hands the parcel
                        // back.
                        IObjectWrapper asInterface = ObjectWrapperStub.asInterface(transactAndReadException.readStrongBinder());
                        transactAndReadException.recycle();
                        cameraUpdate = new androidx.appcompat.app.x_2(asInterface);
                    } else {
                        throw null;
                    }
                } catch (RemoteException e) {
                    // RemoteException is checked and invoke declares no throws, so it is rethrown
                    // inside an unchecked exception with the cause attached.
                    throw new androidx.fragment.app.b0_2(7, e);
                }
                // The animation runs outside the try, so only the factory request is covered by
                // the RemoteException handler.
                mMapMarkerRenderer.map.animateCamera(cameraUpdate);
                return;
            default:
                KProperty[] kPropertyArr2 = OrdersMapFragment.delegates;
                MapMarkerRenderer mMapMarkerRenderer2 = ordersMapFragment.getMap();
                try {
                    if (0 == 0) {
                        ICameraUpdateFactoryDelegate iCameraUpdateFactoryDelegate2 = com.google.crypto.tink.internal.w_2.i;
                        Preconditions.checkNotNull(iCameraUpdateFactoryDelegate2, "CameraUpdateFactory is not initialized");
                        // Transaction code 2 asks the factory for a zoom-out update
                        Parcel transactAndReadException2 = iCameraUpdateFactoryDelegate2.transactAndReadException(iCameraUpdateFactoryDelegate2.obtainAndWriteInterfaceToken(), 2);
                        IObjectWrapper asInterface2 = ObjectWrapperStub.asInterface(transactAndReadException2.readStrongBinder());
                        // The parcel is recycled only after the binder is read, the same order as
                        // in the kind-0 branch.
                        transactAndReadException2.recycle();
                        cameraUpdate = new androidx.appcompat.app.x_2(asInterface2);
                    } else {
                        throw null;
                    }
                } catch (RemoteException e2) {
                    throw new androidx.fragment.app.b0_2(7, e2);
                }
                mMapMarkerRenderer2.map.animateCamera(cameraUpdate);
                return;
        }
    }
}
