package app.di;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import agreement3.AgreementSigningViewModel;
import app.agreements.AgreementAnalytics;
import app.migration.BadgeUtils;
import auth.AuthInteractor;
import mappers.ActsInfoMapper;
import messaging.config.MessagingWrapper;
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel;

/**
 * Keeps the router that built it to reach other bindings; the company terms screen's view-model
 * factory (HiltFragmentBase 23): its view model for the company in the screen's arguments, which
 * may go back when it was opened with "canGoBack".
 */
public final class ProviderHolder37 implements ViewModelProvider.Factory {
    public final ProviderRouter provider;

    public ProviderHolder37(ProviderRouter switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        Bundle arguments = extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        CompanyModel company = arguments == null ? null : BadgeUtils.getParcelable(arguments, "company", CompanyModel.class);
        if (company == null) {
            throw new IllegalStateException("Parcelable with key company must exist");
        }
        boolean canGoBack = arguments.getBoolean("canGoBack");
        AppComponent component = provider.component;
        return modelClass.cast(new AgreementSigningViewModel(canGoBack, company, AppComponent.createFileRepository(component),
                ActivityComponentImpl.provideNetworkRepository(provider.scope), (AuthInteractor) component.authInteractorProvider.get(),
                (MessagingWrapper) component.messagingWrapperProvider.get(), new ActsInfoMapper(0),
                (AgreementAnalytics) component.agreementAnalyticsProvider.get()));
    }
}
