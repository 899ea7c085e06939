package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.auth.AuthAnalyticsTracker;
import auth.OtpConfirmationViewModel;
import interactor.SMSAuthenticatorViewModel;

/**
 * Keeps the router that built it to reach other bindings; the sign-in code screen's
 * (AuthOtpConfirmationFragment) view-model factory.
 */
public final class ProviderHolder6 implements ViewModelProvider.Factory {
    public final ProviderRouter provider;

    /** The screen's arguments: the phone and the hash that the sign-in screen navigated with. */
    public Bundle arguments;

    public ProviderHolder6(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }

    /** The code step over the app's sign-in operations and the auth analytics. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = provider.component;
        return (T) new OtpConfirmationViewModel(arguments.getString("phone"), arguments.getString("hash"),
                (SMSAuthenticatorViewModel) component.authActionProvider.get(), (AuthAnalyticsTracker) component.authAnalyticsProvider.get());
    }
}
