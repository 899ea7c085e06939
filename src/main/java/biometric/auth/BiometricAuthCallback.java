/*
 * Receives fingerprint authentication callbacks and passes each outcome to the presenter reached
 * through the host's auth holder, or to the view model that presenter refers to. Errors go
 * straight to the presenter. Failures and help messages are posted to view model data only while
 * that view model is still reachable. On success the platform crypto object becomes a
 * CryptoWrapper, and the presenter receives an AuthResult.
 */
package biometric.auth;

import android.hardware.fingerprint.FingerprintManager;

import androidx.lifecycle.l0_2;

import crypto.CryptoWrapper;

import fingerprint.BiometricAuthHost;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import prompt.AuthHolder;
import prompt.AuthPresenter;
import prompt.AuthResult;
import prompt.BiometricViewModel;
import prompt.ViewModelHolder;

import results.ResultWrapper;

public final class BiometricAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final BiometricAuthHost host;

    public BiometricAuthCallback(BiometricAuthHost biometricAuthHost) {
        this.host = biometricAuthHost;
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int i11, CharSequence charSequence) {
        ((AuthPresenter) ((AuthHolder) this.host.authHolder).presenter).onError(i11, charSequence);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        // The view model is held through a Reference that may already be cleared, so each path
        // checks get() for null before use.
        Reference reference = ((ViewModelHolder) (AuthPresenter) ((AuthHolder) this.host.authHolder).presenter).viewModelRef;
        // A failed attempt is posted only while the view model is active; otherwise it is dropped.
        if (reference.get() != null && ((BiometricViewModel) reference.get()).isActive) {
            BiometricViewModel biometricViewModel = (BiometricViewModel) reference.get();
            // The data holder is created on first use so that setValue always has a target.
            if (biometricViewModel.successData == null) {
                biometricViewModel.successData = new l0_2();
            }
            BiometricViewModel.setValue(biometricViewModel.successData, Boolean.TRUE);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int i11, CharSequence charSequence) {
        Reference reference = ((ViewModelHolder) (AuthPresenter) ((AuthHolder) this.host.authHolder).presenter).viewModelRef;
        if (reference.get() != null) {
            BiometricViewModel biometricViewModel = (BiometricViewModel) reference.get();
            if (biometricViewModel.helpData == null) {
                biometricViewModel.helpData = new l0_2();
            }
            // Help text is posted even when the view model is not active, unlike failures.
            BiometricViewModel.setValue(biometricViewModel.helpData, charSequence);
        }
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        ResultWrapper resultWrapper = new ResultWrapper(13, ResetFilterSpec.wrapCryptoObject(ResetFilterSpec.cryptoObjectOf(authenticationResult)));
        this.host.getClass();
        ApplicationsEvent appliedFilters = (ApplicationsEvent) resultWrapper.result;
        CryptoWrapper cryptoWrapper = null;
        // The first non-null of cipher, signature and mac is wrapped. When the result or all three
        // are null, the wrapper stays null.
        if (appliedFilters != null) {
            Cipher cipher = appliedFilters.cipher;
            if (cipher != null) {
                cryptoWrapper = new CryptoWrapper(cipher);
            } else {
                Signature signature = appliedFilters.signature;
                if (signature != null) {
                    cryptoWrapper = new CryptoWrapper(signature);
                } else {
                    Mac mac = appliedFilters.mac;
                    if (mac != null) {
                        cryptoWrapper = new CryptoWrapper(mac);
                    }
                }
            }
        }
        // The presenter receives a result even when there is no crypto object.
        AuthResult authResult = new AuthResult(cryptoWrapper, 2);
        ((AuthPresenter) ((AuthHolder) this.host.authHolder).presenter).onResult(authResult);
    }
}
