package app.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.auth.AuthAnalytics;
import app.auth2.AuthAction;
import auth.presentation.AuthViewModel;

/**
 * Keeps the router that built it to reach other bindings; the sign-in screen's (AuthFragment)
 * view-model factory.
 */
public final class ProviderHolder5 implements ViewModelProvider.Factory {
    public final ProviderRouter provider;

    public ProviderHolder5(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }

    /**
     * The phone-entry model over the app's sign-in operations, the companies repository and the
     * auth analytics; it starts without the delayed automatic submit.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = provider.component;
        return (T) new AuthViewModel(false, (AuthAction) component.authActionProvider.get(), component.createVrRepository(),
                (AuthAnalytics) component.authAnalyticsProvider.get());
    }
}
