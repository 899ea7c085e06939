package app.di;

import app.analytics.auth.AuthAnalytics;
import app.pininput.PinInputViewModel;
import appinfo.AppInfo;
import auth.AuthInteractor;
import messaging.config.MessagingWrapper;

/**
 * Keeps the router that built it to reach other bindings; the PIN input screen's
 * (PinInputFragment) view-model factory.
 */
public final class ProviderHolder7 {
    public final ProviderRouter provider;

    public ProviderHolder7(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }

    /**
     * The PIN input model; the screen tells whether the device can unlock by fingerprint
     * (PinInputAction's factory). The cache holder is the one the profile's logout gets.
     */
    public PinInputViewModel create(boolean canUseBiometric) {
        AppComponent component = provider.component;
        return new PinInputViewModel(canUseBiometric, (AuthInteractor) component.authInteractorProvider.get(),
                component.createCompanyRepository(), AppComponent.createFileRepository(component),
                AppComponent.createEditorJsService(component), (MessagingWrapper) component.messagingWrapperProvider.get(),
                (AppInfo) component.appInfoProvider.get(), (AuthAnalytics) component.authAnalyticsProvider.get());
    }
}
