/*
 * Decodes incoming binder transactions by code. Each known code reads its parcelables in the order
 * the sender wrote them, then calls ParcelUtils.finish. Only code 8 acts on its data: it posts a
 * task to the host's handler. Codes 3, 4, 6, 7 and 9 read their payload and drop it. Every known
 * code writes a no-exception reply and returns true. Unknown codes return false without touching
 * dest.
 */
package app.signin2;

import android.os.Parcel;

import androidx.appcompat.widget.j_2;

import auth.SignInHost;

import binder.ParcelUtils;
import binder.SignInStubBase;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInServiceStub extends SignInStubBase implements SignInService {
    public SignInServiceStub(String descriptor, int requestCode) {
        super(descriptor, requestCode);
    }

    @Override
    public final boolean onTransact(int i, Parcel src, Parcel dest) {
        switch (i) {
            case 3:
                // The ConnectionResult must be read before the zaa, because parcel fields are read
                // back in order.
                ConnectionResult connectionResult = (ConnectionResult) ParcelUtils.readParcelable(src, ConnectionResult.CREATOR);
                zaa zaaResponse = (zaa) ParcelUtils.readParcelable(src, zaa.CREATOR);
                ParcelUtils.finish(src);
                break;
            case 4:
            case 6:
                Status status = (Status) ParcelUtils.readParcelable(src, Status.CREATOR);
                ParcelUtils.finish(src);
                break;
            case 7:
                Status status2 = (Status) ParcelUtils.readParcelable(src, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(src, GoogleSignInAccount.CREATOR);
                ParcelUtils.finish(src);
                break;
            case 8:
                zak zakResponse = (zak) ParcelUtils.readParcelable(src, zak.CREATOR);
                ParcelUtils.finish(src);
                // This cast requires the concrete subclass to be a SignInHost; otherwise code 8
                // throws ClassCastException.
                SignInHost host = (SignInHost) this;
                j_2 task = new j_2(host, 15, zakResponse);
                // The work runs later on the handler's thread instead of the binder thread that
                // delivered the call.
                host.handler.post(task);
                break;
            case 9:
                zag zagResponse = (zag) ParcelUtils.readParcelable(src, zag.CREATOR);
                ParcelUtils.finish(src);
                break;
            default:
                return false;
        }
        dest.writeNoException();
        return true;
    }
}
