package spec;

import android.app.Activity;
import android.app.ProgressDialog;

import com.emvco3ds.sdk.spec.AuthenticationParameters;

import app.threeds.ThreeDsTransaction;

/**
 * Stand-in (EMVCo 3DS SDK spec, not served): a 3-D Secure transaction as the spec's Transaction,
 * under the name the app's SDK implements: its AReq parameters, the challenge, its progress view,
 * and close.
 */
public interface Transaction2 {
    AuthenticationParameters getAuthenticationRequestParameters();

    void doChallenge(Activity activity, ThreeDsTransaction challengeParameters, BalanceStore callback, int timeoutMinutes);

    ProgressDialog getProgressView(Activity activity);

    void close();
}
